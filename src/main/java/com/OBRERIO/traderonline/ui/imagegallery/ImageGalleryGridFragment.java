/*
 * Hosts an image gallery screen: newInstance stores the given photo list in the fragment arguments
 * under ARG_PHOTO_LIST, and onCreateView inflates the gallery layout through view binding and
 * returns its root.
 */
package com.OBRERIO.traderonline.ui.imagegallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.databinding.FragmentImageGalleryBinding;

import java.util.ArrayList;

public class ImageGalleryGridFragment extends Fragment {
    /**
     * Set in onCreateView; holds the inflated gallery layout and is null before the view exists.
     */
    private FragmentImageGalleryBinding binding;
    public static final String ARG_PHOTO_LIST = "photoList";

    /**
     * Use this factory rather than the constructor so the list travels in the arguments bundle,
     * which Android restores when it recreates the fragment; Photo must therefore be Parcelable.
     */
    public static ImageGalleryGridFragment newInstance(ArrayList<Photo> photoArrayList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PHOTO_LIST, photoArrayList);
        ImageGalleryGridFragment fragment = new ImageGalleryGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getParcelableArrayList(ARG_PHOTO_LIST);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentImageGalleryBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        return root;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
