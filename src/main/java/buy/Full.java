package buy;

import android.content.Context;

/** The full.keyboard product, whose flag is premium. */
public class Full extends Cheker {
    public static String GET_Server_Response(int no, Context context) {
        return verify(no, context, "full.keyboard");
    }

    public static void saveData(Context context) {
        save(context, "premium");
    }
}
