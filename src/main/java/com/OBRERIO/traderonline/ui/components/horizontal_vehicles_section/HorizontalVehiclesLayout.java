/*
 * Displays a titled, horizontally scrolling row of vehicles that a HorizontalVehiclesPresenter
 * fills. init builds the adapter, a one-row horizontal grid manager and the inflated binding, and
 * reads the title resource; onFinishInflate then wires the recycler and sets the title. The
 * presenter is attached once it has been set and the view is on a window, and it is detached when
 * the view leaves. Data flows from the presenter into setData and showMoreText. Item and more-link
 * clicks flow back to the presenter, which answers with startVehicleDetail or openIntent.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.databinding.ComponentHorizontalRecyclerLayoutBinding;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class HorizontalVehiclesLayout extends FrameLayout implements HorizontalVehiclesMvpView {

    private HorizontalVehiclesPresenter presenter;
    private ArrayRecyclerAdapter<HorizontalVehiclesAdapter.ViewHolder, VehicleModel> adapter;
    private ComponentHorizontalRecyclerLayoutBinding binding;
    private GridLayoutManager layoutManager;
    /**
     * String resource id for the title, read from the first styleable attribute; it stays 0 when
     * the attribute is absent.
     */
    private int mTitle;

    public HorizontalVehiclesLayout(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalVehiclesLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HorizontalVehiclesLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HorizontalVehiclesLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public interface EventListener {
        void switchListingSet();
    }

    public void setListener(EventListener listener) {
    }


    private void init(Context context, AttributeSet attrs) {
        adapter = new HorizontalVehiclesAdapter();
        // presenter is dereferenced directly, so setPresenter must be called before any item can
        // be clicked.
        adapter.setOnItemClickListener((view, index, object) -> {
            presenter.onItemClicked(index, object);
        });
        // A span count of 1 in HORIZONTAL orientation lays the items out as a single scrolling
        // row.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        binding = ComponentHorizontalRecyclerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalVehiclesLayout, 0, 0);
        try {
            // Index 0 of the HorizontalVehiclesLayout styleable; a result of 0 means the attribute
            // is missing or is not a resource reference.
            int attributeResourceId = a.getResourceId(0, 0);
            if (attributeResourceId != 0) {
                mTitle = attributeResourceId;
            }

        } finally {
            // TypedArray instances are pooled, so this must be recycled even if reading throws.
            a.recycle();
        }
    }

    public void setPresenter(HorizontalVehiclesPresenter presenter) {
        this.presenter = presenter;
        // Covers a presenter that is set after the view is attached; otherwise onAttachedToWindow
        // attaches it, so either call order works.
        if (this.isAttachedToWindow()) {
            this.presenter.attachView(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once children are inflated from XML, and this is the only place the adapter, the
        // manager and the 16dp divider are connected to the recycler.
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_horizontal_16dp));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
        try {
            // While mTitle is still 0, setText throws for the missing resource, and the catch then
            // hides the whole title-and-more header.
            binding.title.setText(mTitle);
        } catch (Exception ignored) {
            // Null check because this binding field may be absent from the inflated layout.
            if (binding.titleAndMoreText != null) binding.titleAndMoreText.setVisibility(GONE);
        }

        binding.moreText.setOnClickListener((view) -> {
            presenter.onMoreClicked();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter field is typed as ArrayRecyclerAdapter, so the cast is needed to reach
        // dispose.
        if (adapter != null) ((HorizontalVehiclesAdapter) adapter).dispose();
        if (presenter != null) presenter.detachView(false);
    }

    @Override
    public void showContent() {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        this.setVisibility(GONE);
    }

    @Override
    public void setData(List<VehicleModel> data) {
        adapter.setItems(data);

        // Only the title follows the data here; the more link keeps whatever visibility
        // showMoreText gave it.
        if (data != null && !data.isEmpty()) {
            // show the title
            binding.title.setVisibility(View.VISIBLE);
        } else {
            // hide if no data
            binding.title.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Delegates straight to the presenter, which must already be set because there is no null
        // check.
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
        // Also forces black text, which overrides any colour from the layout.
        binding.title.setTextColor(Color.BLACK);
    }

    @Override
    public void showMoreText(int result) {
        // Example: a result of 1234 is grouped using the device's default locale, giving 1,234 in
        // an English locale, and that string is substituted into the view-more resource.
        String text = String.format(Locale.US, getContext().getString(R.string.vehicle_section_view_more), NumberFormat.getInstance().format(result));
        SpannableString spannableString = new SpannableString(text);
        // The underline spans the whole text, from 0 to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.moreText.setText(spannableString);
        binding.moreText.setVisibility(VISIBLE);
    }

    @Override
    public void startVehicleDetail(VehicleModel vehicleModel) {
        getContext().startActivity(VehicleDetailActivity.getLaunchIntent(getContext(), vehicleModel));
    }

    @Override
    public void addItem(VehicleModel vehicleModel) {
        adapter.addItem(vehicleModel);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void openIntent(Intent intent) {
        getContext().startActivity(intent);
    }
}
