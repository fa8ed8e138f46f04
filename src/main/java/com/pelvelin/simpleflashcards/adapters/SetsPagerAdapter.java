/*
 * Builds one review page per card for a ViewPager. Each page inflates row_review, binds it to its
 * model, and picks the flipper's starting side from saved review settings. The favourite icon is
 * toggled on the page itself, and the other icon taps go to the listener as a view id only. The
 * two close icons call onBackPressed on the hosting ReviewCardsActivity. Because getItemPosition
 * returns POSITION_NONE, a data-set change makes the pager rebuild every page instead of keeping
 * old ones.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowReviewBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.ReviewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.ReviewCardsActivity;

import java.util.List;

public class SetsPagerAdapter extends PagerAdapter {
    private Context mContext;
    List<SetsDetailsCombine> subSetsDetailsModelList;
    ReviewCallBackListener listener;

    public SetsPagerAdapter(Context context, List<SetsDetailsCombine> modelList, ReviewCallBackListener callBackListener) {
        mContext = context;
        subSetsDetailsModelList = modelList;
        listener = callBackListener;

    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // attachToParent is false here, and the root is added to the pager by hand on the next
        // lines.
        RowReviewBinding rowReviewBinding = DataBindingUtil.inflate(LayoutInflater.from(collection.getContext()), R.layout.row_review, collection, false);
        SetsDetailsCombine setsDetailsCombine = subSetsDetailsModelList.get(position);
        rowReviewBinding.setModel(setsDetailsCombine);
        collection.addView(rowReviewBinding.getRoot());
        // With the reveal-definitions setting on, the page opens on flipper child 1; otherwise it
        // opens on child 0.
        rowReviewBinding.viewFlipper.setDisplayedChild(AppPref.getReviewSettingsRevealCardDefinitions() ? 1 : 0);
        // Checked after the setting above, so when the random-side setting is on its choice
        // replaces the earlier one.
        if (AppPref.getReviewSettingsRevealRandomSide()) {
            rowReviewBinding.viewFlipper.setDisplayedChild(AppConstant.getRandomViewFlipper());

        }
        // The starting icon mirrors the model's current favourite flag.
        if (setsDetailsCombine.getSetsDetailsCardModel().isIsfav()) {
            rowReviewBinding.ivFavSets.setImageResource(R.drawable.review_like);
        } else {
            rowReviewBinding.ivFavSets.setImageResource(R.drawable.review_unlike);
        }
        // Shows the card's term in a toast and draws the opposite of the model's current flag. The
        // flag itself is not changed here, and the listener receives only the icon's view id, not
        // the page position.
        rowReviewBinding.ivFavSets.setOnClickListener(view -> {

            AppConstant.showToast(setsDetailsCombine.getSetsDetailsCardModel().getTerm());
            if (setsDetailsCombine.getSetsDetailsCardModel().isIsfav()) {
                rowReviewBinding.ivFavSets.setImageResource(R.drawable.review_unlike);
            } else {
                rowReviewBinding.ivFavSets.setImageResource(R.drawable.review_like);
            }
            listener.onItemClicked(view.getId());
        });

        // Both close icons cast the stored context to ReviewCardsActivity, so the adapter must be
        // built with that activity or a tap throws ClassCastException.
        rowReviewBinding.ivCanc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ReviewCardsActivity) mContext).onBackPressed();

            }
        });
        rowReviewBinding.ivCancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ReviewCardsActivity) mContext).onBackPressed();

            }
        });
        // Edit, example, image and speak taps each forward just their view id, so the listener
        // tells them apart by id.
        rowReviewBinding.ivEditSets.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });
        rowReviewBinding.ivViewExample.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });
        rowReviewBinding.ivViewExampleAns.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });
        rowReviewBinding.ivViewImage.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });
        rowReviewBinding.ivSpeakSets.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });
        rowReviewBinding.ivSpeakAnswer.setOnClickListener(view -> {
            listener.onItemClicked(view.getId());
        });

        // Returns early if child 1 is already showing, so repeated taps don't cycle the flipper
        // past the answer.
        rowReviewBinding.mtvShowAnswer.setOnClickListener(view -> {
            if (rowReviewBinding.viewFlipper.getDisplayedChild() == 1) {
                return;
            }
            rowReviewBinding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
                    mContext, R.anim.slide_in_bottom));
            rowReviewBinding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
                    mContext, R.anim.slide_out_top));
            rowReviewBinding.viewFlipper.showNext();

        });

        // Mirror of the answer button: it does nothing when child 0 is showing, otherwise steps
        // back with the same slide animations.
        rowReviewBinding.mtvShowTerm.setOnClickListener(view -> {
            if (rowReviewBinding.viewFlipper.getDisplayedChild() == 0) {
                return;
            }

            rowReviewBinding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(
                    mContext, R.anim.slide_in_bottom));
            rowReviewBinding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(
                    mContext, R.anim.slide_out_top));

            rowReviewBinding.viewFlipper.showPrevious();
        });
        // The root view itself is the page key; isViewFromObject compares by identity and
        // destroyItem removes it.
        return rowReviewBinding.getRoot();

    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Works because instantiateItem returned the page's root view as the key object.
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return subSetsDetailsModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page has an empty title.
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as gone, so after notifyDataSetChanged each page is destroyed
        // and built again from the list.
        return POSITION_NONE;
    }
}
