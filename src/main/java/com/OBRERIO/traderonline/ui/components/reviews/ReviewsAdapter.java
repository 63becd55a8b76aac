/*
 * Feeds a list of place reviews into a list widget. Each row is inflated from review_list_item
 * once, then reused, and filled with the reviewer's photo, name, star rating, relative time and
 * review text. The list is kept by reference, so the row count follows the list the caller passed
 * in.
 */
package com.OBRERIO.traderonline.ui.components.reviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.PlaceResults;
import com.OBRERIO.traderonline.util.ImageLoader;

import java.util.List;

public class ReviewsAdapter extends BaseAdapter
{
    Context context;
    List<PlaceResults.Place.Review> data;

    public ReviewsAdapter(Context context, List<PlaceResults.Place.Review> data)
    {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount()
    {
        // The list must be non-null; an empty list gives zero rows.
        return data.size();
    }

    @Override
    public Object getItem(int position)
    {
        return data.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View root = convertView;
        // A recycled row arrives as convertView and skips inflation; inflating with a null parent
        // means the item layout's root layout parameters are not applied.
        if (null == convertView)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            root = inflater.inflate(R.layout.review_list_item, null);
        }

        // All five views are set on every call, so a reused row never keeps the previous review's
        // values.
        PlaceResults.Place.Review item = data.get(position);

        ImageView profileImageView = root.findViewById(R.id.profileImage);
        ImageLoader.with(root.getContext()).loadFull(profileImageView, item.getProfileUrl());

        TextView reviewerName = root.findViewById(R.id.reviewerName);
        reviewerName.setText(item.getAuthorName());

        RatingBar ratingBar = root.findViewById(R.id.userRating);
        ratingBar.setRating(item.getRating());

        TextView relativeTimeText = root.findViewById(R.id.relativeTimeText);
        relativeTimeText.setText(item.getRelativeTime());

        TextView reviewText = root.findViewById(R.id.reviewText);
        reviewText.setText(item.getReviewText());

        return root;
    }
}
