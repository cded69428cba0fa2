package buy;

import android.content.Context;

/** The theme.keyboard product, whose flag is premium_theme. */
public class Theme extends Cheker {
    public static String GET_Server_Response(int no, Context context) {
        return verify(no, context, "theme.keyboard");
    }

    public static void saveData(Context context) {
        save(context, "premium_theme");
    }
}
