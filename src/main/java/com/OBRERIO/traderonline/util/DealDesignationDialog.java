/*
 * Shows a popup that rates a vehicle's price as great, good or fair, either nationwide or within a
 * local radius, and lets the user switch between the two scopes. The vehicle's deal designation
 * list is split by radius, with "-1" marking the nationwide entry. Each scope's link handler first
 * resets all three rating rows. It then shows the matching title and price, enlarges that colour
 * bar and sets the indicator dot, finding views and drawables by names built from the rating word.
 * The constructor wires both links and picks a starting scope by simulating a click. It then wires
 * a feedback mail link and shows itself near the top of the screen.
 */
package com.OBRERIO.traderonline.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Dialog that builds, fills and shows itself from its constructor, so creating an instance is
 * enough to display it.
 */
public class DealDesignationDialog extends Dialog {
	
	private Context context;
	/**
	 * Scope now on screen, "Nationwide" or "Local"; written by whichever link handler ran last and
	 * read when the feedback mail subject is built.
	 */
	private String statsType;
	/**
	 * The nine row views are kept so resetPopup can hide and shrink every row before one rating is
	 * highlighted.
	 */
	private TextView titleGreat, titleGood, titleFair, priceGreat, priceGood, priceFair, colorbarGreat, colorbarGood, colorbarFair;
	
	public DealDesignationDialog(final Context context, final VehicleModel vehicle, final boolean preferLocal) {
		super(context);
		this.context = context;
		
		View.inflate(context, R.layout.popup_dialog_deal_designation, null);
		// Window features must be requested before content is set, so the title bar is removed
		// ahead of setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.popup_dialog_deal_designation);
		
		final TextView nationwideLink = findViewById(R.id.nationwide);
		final TextView dividerPipe = findViewById(R.id.divider_pipe);
		final TextView localLink = findViewById(R.id.local);
		final TextView dealIndicator = findViewById(R.id.deal_indicator);
		final TextView averagePrice = findViewById(R.id.average_price);
		final TextView localText = findViewById(R.id.local_text);
		
		titleGood = findViewById(R.id.title_good);
		titleGreat = findViewById(R.id.title_great);
		titleFair = findViewById(R.id.title_fair);
		
		colorbarGreat = findViewById(R.id.colorbar_great);
		colorbarGood = findViewById(R.id.colorbar_good);
		colorbarFair = findViewById(R.id.colorbar_fair);
		
		priceGreat = findViewById(R.id.price_great);
		priceGood = findViewById(R.id.price_good);
		priceFair = findViewById(R.id.price_fair);
		
		nationwideLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set first so that a later feedback mail names the scope being shown.
				statsType = "Nationwide";
				
				// Reset title appearance
				nationwideLink.setTextColor(Color.BLACK);
				// Disabling the active link marks it as current and blocks repeat taps; the other
				// link is re-enabled in blue only if its scope has a whitelisted rating, otherwise
				// it and the pipe are removed.
				nationwideLink.setEnabled(false);

				// Check if local link data exists and update title appearance
				if (getDealDesignationText(vehicle.getDealDesignation(), "local") != null) {
					localLink.setTextColor(ContextCompat.getColor(context, R.color.link_blue));
					localLink.setEnabled(true);
				} else {
					localLink.setVisibility(View.GONE);
					dividerPipe.setVisibility(View.GONE);
				}

				// A null rating has no title, price, bar or dot to show, so those are skipped for it.
				String dealDesignation = getDealDesignationText(vehicle.getDealDesignation(), "nationwide");
				setDealDesignationAveragePrice(vehicle.getDealDesignation(), averagePrice, "nationwide");
				// Must run before the setters below, so that only the chosen rating's row ends up
				// visible and enlarged.
				resetPopup();
				if (dealDesignation != null) {
					setTitle(dealDesignation);
					setPrice(dealDesignation, vehicle);
					setSelectedColorbar(dealDesignation);
					setAverageColorDot(dealDesignation, dealIndicator);
				}
				localText.setVisibility(View.GONE);
			}
		});
		
		localLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirror of the nationwide handler with the roles of the two links swapped.
				statsType = "Local";
				
				// Reset title appearance
				localLink.setTextColor(Color.BLACK);
				localLink.setEnabled(false);
				
				// Check if national link data exists and update title appearance
				if (getDealDesignationText(vehicle.getDealDesignation(), "nationwide") != null) {
					nationwideLink.setTextColor(ContextCompat.getColor(context, R.color.link_blue));
					nationwideLink.setEnabled(true);
				} else {
					nationwideLink.setVisibility(View.GONE);
					dividerPipe.setVisibility(View.GONE);
				}
				
				String dealDesignation = getDealDesignationText(vehicle.getDealDesignation(), "local");
				setDealDesignationAveragePrice(vehicle.getDealDesignation(), averagePrice, "local");
				resetPopup();
				setTitle(dealDesignation);
				setPrice(dealDesignation, vehicle);
				setSelectedColorbar(dealDesignation);
				setAverageColorDot(dealDesignation, dealIndicator);
				// The location line appears only for the local scope; the nationwide handler hides
				// it again.
				String locationText = "within 300 miles of "
						+ vehicle.getCity() + ", " + vehicle.getState();
				localText.setText(locationText);
				localText.setVisibility(View.VISIBLE);
			}
		});
		
		// Determine default deal designation to be shown
		if (preferLocal && getDealDesignationText(vehicle.getDealDesignation(), "local") != null) {
			localLink.performClick();
		} else {
			nationwideLink.performClick();
		}
		
		View mFeedback = findViewById(R.id.feedbackLink);
		mFeedback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Send feedback via email
				String[] recipient = {context.getResources().getString(R.string.feedback_email)};
				Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
				emailIntent.setData(Uri.parse("mailto:"));
				emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient);
				// The subject carries statsType as it is at tap time, so it matches the scope on
				// screen.
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Deal Designation Feedback - " + statsType);
				emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n\n\n\n"
						+ "Android Version: 3.2.2.0");
				context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			}
		});
		
		// Window attributes are applied once the dialog is shown: gravity TOP with y 150 puts it
		// 150 pixels below the top edge. The window background is then replaced by a rounded gray
		// drawable.
		setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				Window window = ((Dialog) dialog).getWindow();
				WindowManager.LayoutParams wlp = window.getAttributes();
				wlp.gravity = Gravity.TOP;
				wlp.y = 150;
				window.setAttributes(wlp);
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background_gray);
			}
			
		});
		show();
	}
	
	private void setTitle(String dealDesignation) {
		// The view is found by resource name, so a rating of "good" resolves to the id title_good.
		String text = "title_" + dealDesignation;
		TextView textView = (TextView) findViewById(ResUtil.getInstance().getIdentifier(text, "id", ResUtil.getInstance().getPackageName()));
		textView.setVisibility(View.VISIBLE);
	}
	
	private void setPrice(String dealDesignation, VehicleModel vehicle) {
		String text = "price_" + dealDesignation;
		// Shows the vehicle's own formatted price in the row of its rating.
		TextView textView = (TextView) findViewById(ResUtil.getInstance().getIdentifier(text, "id", ResUtil.getInstance().getPackageName()));
		textView.setText(NumberUtils.formatVehiclePrice(vehicle));
		textView.setVisibility(View.VISIBLE);
	}
	
	private void resetPopup() {
		titleGreat.setVisibility(View.GONE);
		titleGood.setVisibility(View.GONE);
		titleFair.setVisibility(View.GONE);
		
		priceGreat.setVisibility(View.GONE);
		priceGood.setVisibility(View.GONE);
		priceFair.setVisibility(View.GONE);
		
		// 40 dp converted to pixels for the screen density; at a density of 2.0 this is 80 px. One
		// params object is shared by all three bars.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
		TableRow.LayoutParams lp = new TableRow.LayoutParams(0, height);
		colorbarGreat.setLayoutParams(lp);
		colorbarGood.setLayoutParams(lp);
		colorbarFair.setLayoutParams(lp);
	}
	
	private void setSelectedColorbar(String dealDesignation) {
		String text = "colorbar_" + dealDesignation;
		TextView textView = (TextView) findViewById(context.getResources().getIdentifier(text, "id", context.getPackageName()));

		// The selected bar gets 50 dp against the 40 dp that resetPopup gives the others, so it
		// stands taller.
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
		TableRow.LayoutParams lp = new TableRow.LayoutParams(0, height);
		textView.setLayoutParams(lp);
	}
	
	private void setAverageColorDot(String dealDesignation, TextView textView) {
		// Drawable is looked up by name, e.g. "fair" gives circle_filled_fair.
		String text = "circle_filled_" + dealDesignation;
		int resId = context.getResources().getIdentifier(text, "drawable", context.getPackageName());
		textView.setBackground(AppCompatResources.getDrawable(getContext(), resId));
	}
	
	/**
	 * Obtain deal designation, either local or national deal designation
	 * @param dealDesignation list of both deal designation data (national + local)
	 * @param statsType type of deal designation data we want to obtain
	 * @return dealDesignationText as a string or null if not found or no match to our whitelist
	 */
	private String getDealDesignationText(List<RemoteVehicleModel.DealDesignation> dealDesignation, String statsType) {
		// Entries are sorted by radius: "-1" is nationwide and any other value is local. If
		// several entries share a kind, the last one in the list wins.
		String dealDesignationText = null;
		RemoteVehicleModel.DealDesignation mNationWide = null;
		RemoteVehicleModel.DealDesignation mLocal = null;
		
		// Organize deal designation data
		for (RemoteVehicleModel.DealDesignation designation : dealDesignation) {
			// Nationwide
			if (designation.getRadius().equals("-1")) {
				mNationWide = designation;
			} else {
				mLocal = designation;
			}
		}
		
		// Obtain designation text
		if (statsType.equals("local") && mLocal != null) {
			dealDesignationText = mLocal.getDesignation();
		} else if (statsType.equals("nationwide") && mNationWide != null) {
			dealDesignationText = mNationWide.getDesignation();
		} else {
			// A requested scope with no entry yields null, which makes the callers hide that
			// scope's link.
			return null;
		}
		
		// Clean up the text
		dealDesignationText = dealDesignationText
				.replace("Deal", "")
				.trim()
				.toLowerCase();
		
		// Check against our whitelist
		if (dealDesignationText.contains("great")
				|| dealDesignationText.contains("good")
				|| dealDesignationText.contains("fair")) {
			// Example: "Great Deal" loses "Deal", is trimmed and lowercased to "great" and passes.
			// "High Price" becomes "high price", matches no whitelist word and yields null.
			return dealDesignationText;
		}
		
		return null;
	}
	
	/**
	 * Obtain deal designation either local or national average price
	 * @param dealDesignation list of both deal designation data (national + local)
	 * @param averagePriceTextView textview for the average price
	 * @param statsType the deal designation of the data we want to get, i.e. "nationwide" or "local"
	 */
	private void setDealDesignationAveragePrice(List<RemoteVehicleModel.DealDesignation> dealDesignation, TextView averagePriceTextView, String statsType) {
		RemoteVehicleModel.DealDesignation mNationWide = null;
		RemoteVehicleModel.DealDesignation mLocal = null;
		
		// Organize deal designation data
		for (RemoteVehicleModel.DealDesignation dealDesignations : dealDesignation) {
			// Nationwide
			if (dealDesignations.getRadius().equals("-1")) {
				mNationWide = dealDesignations;
			} else {
				mLocal = dealDesignations;
			}
		}
		
		// Obtain designation text
		double designationText = 0;
		// Any request other than a matched local one falls back to the nationwide average; with
		// neither entry the value stays 0.
		if (statsType.equals("local") && mLocal != null) {
			designationText = Double.parseDouble(mLocal.getAveragePrice());
		} else if (mNationWide != null) {
			designationText = Double.parseDouble(mNationWide.getAveragePrice());
		}
		
		// Example: 23456.7 formats as "$23,456.70". Because the integer digits use #, a value of 0
		// shows as "$.00".
		DecimalFormat formatter = new DecimalFormat("#,###,###.00");
		String priceText = "$" + formatter.format(designationText);
		averagePriceTextView.setText(priceText);
	}
	
}
