package buy;

import android.content.Context;

/** The sounds.keyboard product, whose flag is premium_sounds. */
public class Sounds extends Cheker {
    public static String GET_Server_Response(int no, Context context) {
        return verify(no, context, "sounds.keyboard");
    }

    public static void saveData(Context context) {
        save(context, "premium_sounds");
    }
}
