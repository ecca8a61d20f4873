/*
 * Dismisses a dialog only while it is showing, and, when its unwrapped context is an Activity,
 * only while that Activity is not finishing.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class DialogUtils{
    public static void dismissSafely(MaterialDialog dialog){
        if(dialog != null && dialog.isShowing()){
            // Expects the dialog context to be a ContextWrapper; its base context is the one
            // tested for being an Activity.
            Context context = ((ContextWrapper)dialog.getContext()).getBaseContext();
            if(context instanceof Activity){
                if(!((Activity)context).isFinishing())
                    dialog.dismiss();
            }else{
                dialog.dismiss();
            }
        }

    }
}
