/*
 * Shows a vehicle's tag line with an icon-font glyph beside it, or hides both views when the tag
 * line is null or empty. The glyph starts as the bookmark in the solid font; a tag icon class on
 * the model is turned into a string resource name and looked up, and any exception in that lookup
 * falls back to the bookmark.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;

public class TagLineBuilder {

    public static void buildTagLine(Context context, VehicleModel model, TextView tagIcon, TextView tagText){
        if(model.getTagLine() == null || model.getTagLine().length() <= 0){
            tagIcon.setVisibility(View.GONE);
            tagText.setVisibility(View.GONE);
        }
        else{
            //Set the tag line and icon

            Typeface fontIcon = ResourcesCompat.getFont(context, R.font.fa_solid_900);
            String icon = ResUtil.getInstance().getString(R.string.fa_icon_bookmark);

            if(model.getTagIcon() != null) {
                // For example "fa-thumbs-o-up" splits on "fa-" into "" and "thumbs-o-up", giving
                // fa_icon_thumbs_o_up; a class without "fa-" has no index 1 and drops into the
                // catch.
                try {
                    // Build the icon's string resource name from the tag icon class
                    String fIconName = "fa_icon_" + model.getTagIcon().split("fa-")[1].replaceAll("-", "_");

                    //Names containing "_o" use the regular font, ie thumbs-o-up -->  fa_icon_thumbs_o_up
                    if (fIconName.contains("_o")) {
                        // The catch resets only the glyph, so a failure after this line keeps the
                        // regular font.
                        fontIcon = ResourcesCompat.getFont(context, R.font.fa_regular_400);
                    }

                    // getIdentifier returns 0 when no string resource has that name.
                    int icon_id = context.getResources().getIdentifier(fIconName, "string", context.getPackageName());
                    icon = ResUtil.getInstance().getString(icon_id);
                } catch (Exception e) {
                    //Use the bookmark if anything happens
                    icon = ResUtil.getInstance().getString(R.string.fa_icon_bookmark);
                }
            }

            tagIcon.setTypeface(fontIcon);
            tagIcon.setText(icon);
            tagText.setText(model.getTagLine());
            tagIcon.setVisibility(View.VISIBLE);
            tagText.setVisibility(View.VISIBLE);

        }
    }
}
