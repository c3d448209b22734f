/*
 * Shows a small list dialog with a single copy item, and when the user picks it, puts the given
 * text on the system clipboard and shows a success toast through UIUitls.
 */
package com.melnevik.botao.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;

public class TextViewUtils {

    public static void copyTextContent(final String content, final Context context) {


        String[] dialogList = {"复制"};

        // The dialog lists one entry, so index 0 is the only choice; tapping outside closes it
        // without copying.
        Dialog tipDialog = new AlertDialog.Builder(context)
                .setItems(dialogList, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            copyContent(content, context);
                            UIUitls.toast(context, "复制成功");
                        }
                    }
                }).create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    public static void copyContent(String content, Context context) {
        // Uses the older android.text.ClipboardManager, whose setText replaces the current clip
        // with plain text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        cmb.setText(content);
    }
}
