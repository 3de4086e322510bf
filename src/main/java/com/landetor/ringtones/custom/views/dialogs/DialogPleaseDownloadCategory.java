/*
 * Shows one category as a card (localized name, ringtone count, and an icon over a background
 * tinted with the category colour) and offers to download it. A caller builds it with newInstance,
 * which stores the CategoryModel in the arguments, and must set the listener before the view is
 * created, or the dialog closes at once. Tapping the outer area or the ok button closes it with no
 * callback. The download button reports the category to the listener and then closes.
 */
package com.landetor.ringtones.custom.views.dialogs;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landetor.ringtones.models.CategoryModel;
import com.landetor.template.AppClass;
import com.landetor.template.MainActivity;
import com.landetor.template.R;
import com.helper.remoteconfig.RemoteConfigHelper;
import com.helper.utils.Utils;

public class DialogPleaseDownloadCategory extends ParrentClassDialog {

    // Arguments
    private static String parcelableKey = "dialog_parcelable_key";
    public static String DOWNLOAD_DIALOG_TAG = "DOWNLOAD_DIALOG_TAG";
    public TextView categoryName;
    public TextView category_num_of_ringtones;
    public ImageView category_icon;
    public ImageView category_icon_bg;
    View coliderDialog;
    TextView dialogCancleBtn;
    TextView dialogDownloadBtn;

    /**
     * Held only in this field and not in the arguments, so any instance whose setter was not
     * called has no listener when its view is created.
     */
    PleaseDownloadCategoryInterface pleaseDownloadCategoryInterface;

    public void setPleaseDownloadCategoryInterface(PleaseDownloadCategoryInterface pleaseDownloadCategoryInterface) {
        this.pleaseDownloadCategoryInterface = pleaseDownloadCategoryInterface;
    }

    /**
     * Sets a frameless style with the app's dialog theme, so the inflated layout draws the whole
     * dialog, including its outer tap-to-close area.
     */
    public DialogPleaseDownloadCategory() {
        setStyle(STYLE_NO_FRAME, R.style.DialogsTheme);
    }

    /**
     * The category travels in the arguments bundle as a Parcelable, and onCreateView reads it back
     * with the same key.
     */
    public static DialogPleaseDownloadCategory newInstance(CategoryModel mCategoryModel) {

        DialogPleaseDownloadCategory frag = new DialogPleaseDownloadCategory();
        Bundle args = new Bundle();
        args.putParcelable(parcelableKey, mCategoryModel);
        frag.setArguments(args);

        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_please_download_category, container);

        // With no listener the download button would have nothing to call, so the dialog closes
        // itself and returns no view.
        if (pleaseDownloadCategoryInterface == null) {
            CloseDialog();
            return null;
        }

        CategoryModel mCategoryModel = getArguments().getParcelable(parcelableKey);

        InitializeDialogView(mCategoryModel, rootView);
        return rootView;
    }

    private void InitializeDialogView(CategoryModel categoryModel, View rootView) {

        View white_bck = rootView.findViewById(R.id.white_bck_with_shadow);

        // The card swallows every touch so that taps on it never reach the outer area underneath,
        // which would close the dialog.
        white_bck.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true; // the listener has consumed the event
            }
        });

        coliderDialog = rootView.findViewById(R.id.colider_dialog);
        coliderDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });

        categoryName = rootView.findViewById(R.id.category_name);
        // The name is chosen by the two-letter locale code held on MainActivity.
        categoryName.setText(categoryModel.getCategoryName(MainActivity.currentLocale_two_letter));

        // fill num of ringtones
        category_num_of_ringtones = rootView.findViewById(R.id.category_num_of_ringtones);
        category_num_of_ringtones.setText(Utils.ReturnLocalizedTextForNumOfRingtonesInCategory(AppClass.getAppContext(), categoryModel.getNumOfRingtones()));

        // download category icon
        category_icon = rootView.findViewById(R.id.category_icon);
        // The icon is scaled into a square of the category icon size, and centerInside keeps its
        // aspect ratio. The placeholder shows until loading finishes.
        AppClass.getPicassoInstance().load(categoryModel.getCategoryIconUrl())
                .placeholder(R.drawable.category_icon_place_holder)
                .resize(Utils.ReturnIconSizeOfcategoryImagePx(AppClass.getAppContext()), Utils.ReturnIconSizeOfcategoryImagePx(AppClass.getAppContext()))
                .centerInside()
                .into(category_icon);

        // paint category icon bg
        category_icon_bg = rootView.findViewById(R.id.category_icon_bg);
        Drawable d = category_icon_bg.getDrawable();
        // mutate gives this view its own drawable state, so the tint does not leak to other views
        // that share the same drawable resource. MULTIPLY blends the category colour into the
        // drawable's pixels.
        d.mutate().setColorFilter(categoryModel.getCategoryColor(), PorterDuff.Mode.MULTIPLY);

        // dialog ok button
        dialogCancleBtn = rootView.findViewById(R.id.ok_btn);
        dialogCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloseDialog();
            }
        });

        dialogDownloadBtn = rootView.findViewById(R.id.widget_dialog_download_button);
        // In-app categories relabel the button "go pro" or "go vip" by app variant. Other
        // categories keep the layout's default text.
        if (categoryModel.isCategoryForInapp(AppClass.getAppContext())) {

            if (RemoteConfigHelper.isProVariant()) {
                dialogDownloadBtn.setText(R.string.inapp_go_pro_btn);
            } else {
                dialogDownloadBtn.setText(R.string.inapp_go_vip_btn);
            }
        }
        dialogDownloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the dialog closes, so the callback still
                // receives the category from this click.
                pleaseDownloadCategoryInterface.DownloadCategoryClicked(categoryModel);
                CloseDialog();
            }
        });
    }

    /**
     * Closes even if the host's state is already saved, where a plain dismiss would throw.
     */
    public void CloseDialog() {
        dismissAllowingStateLoss();
    }

    public interface PleaseDownloadCategoryInterface {
        void DownloadCategoryClicked(CategoryModel mCategoryModel);
    }
}
