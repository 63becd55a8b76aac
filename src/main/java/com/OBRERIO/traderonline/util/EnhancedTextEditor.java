/*
 * Adds bold, italic and bullet formatting and a length counter to an EditText, using buttons
 * looked up in the host activity. Each button toggles a mode flag and its highlight; bold and
 * italic also toggle a span over any current selection. During typing, beforeTextChanged records
 * where the edit began. afterTextChanged then refreshes the counter and stretches the active style
 * span from that point to the cursor. While bullet mode is on, it also inserts a bullet after a
 * newline. Exceptions in most handlers are caught and printed rather than passed on.
 */
package com.OBRERIO.traderonline.util;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.R;

public class EnhancedTextEditor implements View.OnClickListener,TextWatcher
{
    private TextView counter;
    private Button buttonBold;
    private Button buttonItalic;
    private Button buttonBullet;
    private Activity parent;
    private EditText editText;
    /**
     * The three mode flags persist between edits and decide what afterTextChanged applies to new
     * text.
     */
    private boolean textBold;
    private boolean textItalic;
    private boolean textBullet;
    /**
     * Offset where the latest change began, set in beforeTextChanged and used as the span start in
     * handleFormat.
     */
    private int styleStart = 0;

    public EnhancedTextEditor(Activity parent, EditText editText)
    {
        try
        {
            this.parent = parent;
            this.editText = editText;
            init();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void init()
    {
        try
        {
            // Views are looked up in the parent activity, not inside the EditText; buttons that
            // are absent simply get no listener.
            counter = parent.findViewById(R.id.counter);
            buttonBold = parent.findViewById(R.id.boldButton);
            buttonItalic = parent.findViewById(R.id.italicButton);
            buttonBullet = parent.findViewById(R.id.bulletButton);

            if(buttonBold != null)
            {
                buttonBold.setOnClickListener(this);
            }

            if(buttonItalic != null)
            {
                buttonItalic.setOnClickListener(this);
            }

            if(buttonBullet != null)
            {
                buttonBullet.setOnClickListener(this);
            }
            // Registering this object as a watcher ties typing to the style, bullet and counter
            // logic.
            editText.addTextChangedListener(this);
            editText.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // For the description field, the parent is told not to intercept touches
                    // during a gesture, so the field can scroll its own text inside a scrolling
                    // container. Interception is released on ACTION_UP. Returning false leaves
                    // normal EditText handling intact.
                    if (v.getId() == R.id.description)
                    {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                        {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    public Activity getParent()
    {
        return parent;
    }

    public void setParent(Activity parent)
    {
        this.parent = parent;
    }


    /**
     * A pressed mode shows gray_40 and an inactive one gray_20.
     */
    public void updateBackground(boolean flag, Button button)
    {
        try
        {
            if(flag)
            {
                button.setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_40));
            }
            else
            {
                button.setBackgroundColor(ResUtil.getInstance().getColor(R.color.gray_20));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void handleBoldButtonClick()
    {
        try
        {
            // The flag flips even without a selection, since it also governs text typed
            // afterwards.
            textBold = !textBold;
            updateBackground(textBold,buttonBold);
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // A selection made backwards has start after end; swapping gives an ordered range.
            if(start > end)
            {
                int temp = start;
                start = end;
                end = temp;
            }
            if(end > start)
            {
                Spannable str = editText.getText();
                StyleSpan[] ss = str.getSpans(start, end, StyleSpan.class);

                // Any bold span overlapping the selection is removed whole, including parts
                // outside it. For example, bold over 0..10 with 3..5 selected loses bold on all of
                // 0..10. Bold is added only when none was found.
                boolean exists = false;
                for (StyleSpan style: ss)
                {
                    if (style.getStyle() == Typeface.BOLD)
                    {
                        str.removeSpan(style);
                        exists = true;
                    }
                }
                if (!exists)
                    str.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Same toggle as bold but with ITALIC; BOLD_ITALIC spans match neither check.
     */
    public void handleItalicsButtonClick()
    {
        try
        {
            textItalic = !textItalic;
            updateBackground(textItalic,buttonItalic);
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            if(start > end)
            {
                int temp = start;
                start = end;
                end = temp;
            }
            if (end > start)
            {
                Spannable str = editText.getText();
                StyleSpan[] ss = str.getSpans(start, end, StyleSpan.class);

                boolean exists = false;
                for (StyleSpan style: ss)
                {
                    if (style.getStyle() == Typeface.ITALIC)
                    {
                        str.removeSpan(style);
                        exists = true;
                    }
                }
                if (!exists)
                    str.setSpan(new StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void handleBulletButtonClick()
    {
        try
        {
            textBullet= !textBullet;
            updateBackground(textBullet,buttonBullet);
            // Turning bullet mode on inserts a bullet at once; turning it off inserts nothing.
            if (textBullet)
            {
                insertBullet();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void insertBullet()
    {
        int selectionStart = Math.max(editText.getSelectionStart(), 0);
        int selectionEnd = Math.max(editText.getSelectionEnd(), 0);
        String bulletString = "";
        // At the start of a line only tab, bullet and space are inserted; elsewhere a newline
        // comes first. Any selected text is replaced by the bullet.
        if(selectionStart > 0 && editText.getText().charAt(selectionStart-1) == '\n')
        {
            bulletString = "\t\u2022 ";
        }
        else
        {
            bulletString = "\n\t\u2022 ";
        }
        editText.getText().replace(Math.min(selectionStart, selectionEnd),Math.max(selectionStart, selectionEnd), bulletString, 0, bulletString.length());
    }


    /**
     * Applies the style from where the last edit began (styleStart) to the cursor, merging any
     * existing span of the same style in that range into the new one.
     */
    public void handleFormat(Editable editable, int newcursor, int style)
    {
        try
        {
            // Same-style spans overlapping the edit are merged into one new span. Example:
            // styleStart 4, cursor 7 and a bold span over 2..6 give one bold span over 2..7.
            StyleSpan[] ss = editable.getSpans(styleStart, newcursor, StyleSpan.class);
            int start = styleStart;
            int end = newcursor;
            for(StyleSpan s: ss)
            {
                if(s.getStyle() == style)
                {
                    start = Math.min(start, editable.getSpanStart(s));
                    end = Math.max(end, editable.getSpanEnd(s));
                    editable.removeSpan(s);
                }
            }
            editable.setSpan(new StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v)
    {
        try
        {
            int id = v.getId();
            if(id == R.id.boldButton)
            {
                handleBoldButtonClick();
            }
            else if(id == R.id.italicButton)
            {
                handleItalicsButtonClick();
            }
            else if(id == R.id.bulletButton)
            {
                handleBulletButtonClick();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // start is where the coming change begins; afterTextChanged styles from here up to the
        // cursor.
        styleStart = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }



    @Override
    public void afterTextChanged(Editable editable)
    {
        // The count is taken from the consolidated HTML form, so formatting markup adds to the
        // total.
        String counterString = HtmlCompat.toHtml(editText.getText(), 0);
        counterString = StringUtils.consolidateHtml(counterString);
        counter.setText(ResUtil.getInstance().getString(R.string.character_counter_3000, String.valueOf(counterString.length())));

        int cursor = Selection.getSelectionStart(editText.getText());
        // Both modes together produce one BOLD_ITALIC span rather than two separate spans.
        if (textBold && textItalic)
        {
            handleFormat(editable, cursor, Typeface.BOLD_ITALIC);
        }
        else
        {
            if (textBold)
            {
                handleFormat(editable, cursor, Typeface.BOLD);
            }

            if (textItalic)
            {
                handleFormat(editable, cursor, Typeface.ITALIC);
            }
        }
        // After Enter in bullet mode, the cursor follows '\n' and the bullet prefix is added. That
        // replace re-runs this watcher, but then the character before the cursor is a space, so no
        // second bullet is added.
        if(textBullet)
        {
            int selectionStart = Math.max(editText.getSelectionStart(), 0);
            int selectionEnd = Math.max(editText.getSelectionEnd(), 0);
            String bulletString = "";
            if(selectionStart > 0 && editText.getText().charAt(selectionStart-1) == '\n')
            {
                bulletString = "\t\u2022 ";
                editText.getText().replace(Math.min(selectionStart, selectionEnd),Math.max(selectionStart, selectionEnd), bulletString, 0, bulletString.length());
            }
        }
    }


}
