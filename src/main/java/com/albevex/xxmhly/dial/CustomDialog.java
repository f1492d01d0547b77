package com.albevex.xxmhly.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {

private Context context;
private int resId;

public CustomDialog(Context context, int theme) {
    this(context, theme, 0);
}

/**
 * Stores resId for onCreate, so the layout loads only when the dialog is first shown.
 */
public CustomDialog(Context context, int theme, int resId) {
    super(context, theme);

    this.context = context;
    this.resId = resId;
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflates the layout given at construction; without one (resId 0) the caller sets the content view.
    if (resId != 0) {
        setContentView(resId);
    }
}
}
