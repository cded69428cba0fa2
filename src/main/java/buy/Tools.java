package buy;

import android.content.Context;

/** The tools.keyboard product, whose flag is premium_tools. */
public class Tools extends Cheker {
    public static String GET_Server_Response(int no, Context context) {
        return verify(no, context, "tools.keyboard");
    }

    public static void saveData(Context context) {
        save(context, "premium_tools");
    }
}
