/*
 * Builds Android alert dialogs with fixed button sets, shows them with a gray restyling of their
 * title, divider, message and buttons, and offers two Runnables that raise a network-failure
 * dialog. The two buildAlert overloads and buildRetryAlert only create dialogs, and showAlert
 * displays one and then recolors it. RetryCancel and NetworkErrorAlert build their dialog and pass
 * it through showAlert in run(). FinishListener is the shared default action that finishes the
 * hosting Activity.
 */
package com.OBRERIO.traderonline.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;

public class AlertBuilder {

    public static AlertDialog buildAlert(Context context, String title,
                                         String message)
    {
        // The listener is empty because AlertDialog dismisses itself after any button click, so OK
        // just closes the dialog.
        return (buildAlert(context, title, message,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        }));
    }


    /**
     * Takes an Activity rather than a Context because Cancel must be able to finish it; Retry runs
     * whatever the caller supplies.
     */
    public static AlertDialog buildRetryAlert(final Activity context, String title,
                                              String message, DialogInterface.OnClickListener retryListener)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message)
                .setTitle(title);
        alert.setPositiveButton(context.getString(R.string.retry),retryListener);

        alert.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Finishing after dismissing leaves the screen entirely, so the user is not left
                // on a page whose load failed.
                context.finish();
            }
        });

        AlertDialog alertDialog = alert.create();

        return (alertDialog);

    }


    public static AlertDialog buildAlert(Context context, String title,
                                         String message, DialogInterface.OnClickListener retryListener)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setMessage(message)
                .setTitle(title);
        // Despite the parameter name, this listener is attached to the OK button, so it runs on
        // acknowledgement rather than on retry.
        alert.setPositiveButton(context.getString(R.string.ok), retryListener);
        AlertDialog alertDialog = alert.create();

        return(alertDialog);

    }


    /**
     * Any WindowManager.BadTokenException from showing, typically when the Activity's window is no
     * longer valid, is swallowed, so the dialog simply does not appear.
     */
    public static void showAlert(AlertDialog dialog)
    {
        try {
            ListView listView = dialog.getListView();
            if (listView != null) {
                // The list selector is set before show() so list-style dialogs draw with it from
                // the first frame.
                listView.setSelector(ContextCompat.getDrawable(dialog.getContext(), R.drawable.abc_list_selector_dark));
            }

            // show() must come before the lookups below because the dialog creates its content
            // views when first shown; before that each lookup returns null.
            dialog.show();

            int gray50 = ContextCompat.getColor(dialog.getContext(), R.color.gray_50);
            int gray60 = ContextCompat.getColor(dialog.getContext(), R.color.gray_60);

            // The title divider and title are found by resource name at runtime, and either may be
            // absent, which is why every view below is null-checked.
            int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
            int titleId = dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);

            View divider = dialog.findViewById(dividerId);
            TextView title = (TextView) dialog.findViewById(titleId);
            TextView message = (TextView) dialog.findViewById(android.R.id.message);
            // button1 is the positive button and button2 the negative one; a dialog built with
            // only OK has no button2.
            Button buttonOk = (Button) dialog.findViewById(android.R.id.button1);
            Button buttonCancel = (Button) dialog.findViewById(android.R.id.button2);

            if (divider != null){
                divider.setBackgroundColor(gray50);
            }

            if(title!=null) {
                title.setTextColor(gray50);
            }

            if(message!=null) {
                message.setTextColor(gray60);
            }
            if(buttonOk!=null) {
                buttonOk.setTextColor(gray60);
                buttonOk.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.abc_list_selector_dark));
            }
            if(buttonCancel!=null) {
                buttonCancel.setTextColor(gray60);
                buttonCancel.setBackground(ContextCompat.getDrawable(dialog.getContext(), R.drawable.abc_list_selector_dark));
            }

        } catch (WindowManager.BadTokenException e){

        }

    }

    /**
     * Network-failure dialog with Retry and Cancel; when no cancel listener is given, Cancel
     * finishes the Activity.
     */
    public static class RetryCancel implements Runnable {

        Activity context;
        DialogInterface.OnClickListener retryListener;
        DialogInterface.OnClickListener cancelListener;


        public RetryCancel(Activity context, DialogInterface.OnClickListener retryListener)
        {
            this.context = context;
            this.retryListener = retryListener;
        }

        public RetryCancel(Activity context, DialogInterface.OnClickListener retryListener, DialogInterface.OnClickListener cancelListener)
        {
            this.context = context;
            this.retryListener = retryListener;
            this.cancelListener = cancelListener;
        }


        public void run() {
            // The default cancel listener is filled in lazily at run time, so both constructors
            // share one fallback.
            if (this.cancelListener==null)
            {
                this.cancelListener = new FinishListener(this.context);
            }

            AlertDialog.Builder alert = new AlertDialog.Builder(this.context);
            alert.setMessage(context.getString(R.string.unableToConnect))
                    .setTitle(context.getString(R.string.networkFailure));
            alert.setPositiveButton(context.getString(R.string.retry), this.retryListener).setNegativeButton(context.getString(R.string.cancel),
                    this.cancelListener);

            AlertDialog alertDialog = alert.create();

            showAlert(alertDialog);
        }



    }


    public static class NetworkErrorAlert implements Runnable {

        Activity context;

        public NetworkErrorAlert(Activity context)
        {
            this.context = context;
        }


        public void run() {

            // The dialog is skipped entirely while DaydreamStatus.isDaydreamRunning is true.
            if(!DaydreamStatus.isDaydreamRunning) {

                // OK here finishes the Activity through FinishListener, so this alert ends the
                // screen.
                AlertBuilder.showAlert(AlertBuilder.buildAlert(this.context, context.getString(R.string.networkFailure),
                        context.getString(R.string.unableToConnect), new FinishListener(this.context)));
            }
        }



    }


    private static class FinishListener implements DialogInterface.OnClickListener {

        Activity context;

        public FinishListener(Activity context)
        {
            this.context = context;
        }


        /**
         * The dialog and button id are ignored; any click ends the stored Activity.
         */
        public void onClick(DialogInterface dialog, int id) {
            this.context.finish();
        }

    };


}
