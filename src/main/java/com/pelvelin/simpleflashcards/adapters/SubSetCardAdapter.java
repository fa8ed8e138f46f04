/*
 * Shows the cards of a set in a RecyclerView, with a native ad row fixed at adapter position 1.
 * Card clicks report the view id and the list index, not the model. The shown list starts as the
 * same object as the full list, and tagsWiseFiltering can replace it with a tag-filtered copy.
 * Whether the ad is shown depends on the display flags of the first shown card, the host
 * activity's isFailed flag and the ad-free preference.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowPostAdsLayoutBinding;
import com.pelvelin.simpleflashcards.databinding.RowSubsetsBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.views.SubSetCardDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SubSetCardAdapter extends RecyclerView.Adapter {

    List<SetsDetailsCombine> setsModelFilterList;
    List<SetsDetailsCombine> setsModelList;
    RecycleViewCallBackListener listener;
    Context context;
    /**
     * Recomputed on every bind of the ad row; true lets the ad card show and load.
     */
    boolean isgone = false;
    private final int SETS = 0;
    private final int NATIVE_ADS = 1;
    public NativeAd nativeAd;




    public SubSetCardAdapter(Context context, List<SetsDetailsCombine> setsModelList, RecycleViewCallBackListener listener) {
        this.context = context;
        this.setsModelList = setsModelList;
        this.setsModelFilterList = setsModelList;
        this.listener = listener;
    }

    /**
     * Holder for a card row; taps on the whole card, the menu option and the favourite icon all go
     * to onClick.
     */
    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSubsetsBinding binding;
        View itemView;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvSubsets.setOnClickListener(this);
            binding.menuOption.setOnClickListener(this);
            binding.favSubsets.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Sends the list index instead of the adapter position, so the listener can use it
            // with getList directly.
            listener.onItemClicked(view.getId(), getActualPos(position));
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SETS) {
            return new Dataholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_subsets, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new SubSetCardAdapter.AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        return null;
    }


    /**
     * Same mapping as in the other adapter: positions 0 and 1 give 0 and 1, and position 4 gives
     * 3.
     */
    public int getActualPos(int pos) {

        if (getItemViewType(pos) == SETS) {
            if (pos == 0) {
                return 0;
            } else {
                return pos - 1;
            }
        } else {
            return 1;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (getItemViewType(position) == SETS) {
            SetsDetailsCombine combineModel = setsModelFilterList.get(getActualPos(position));
            ((Dataholder) holder).binding.setModel(combineModel);

        } else if (getItemViewType(position) == NATIVE_ADS) {
            // The ad row takes this flag from the first card.
            SetsDetailsCombine firstModel = setsModelFilterList.get(0);
            // The ad is allowed only when getDisplayMemorize is true and getDisplayMemorize1 is
            // not zero; any other combination hides the card.
            isgone = firstModel.getDisplayMemorize() && firstModel.getDisplayMemorize1() != 0;
            // The context must be a SubSetCardDetailActivity for this cast to succeed; its
            // isFailed flag collapses the row to zero height before the other checks.
            if (((SubSetCardDetailActivity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else if (!this.isgone) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
            } else {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.VISIBLE);
                refreshAd(holder);
            }
        }
    }

    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        // With no cards there is no ad row, so the get(0) in onBindViewHolder is only reached when
        // a first card exists.
        if (setsModelFilterList.size() > 0) {
            return setsModelFilterList.size() + 1;
        } else {
            return setsModelFilterList.size();
        }

    }

    /**
     * Replaces the contents of the shown list in place without re-sorting. When it is the same
     * object as setsModelList, the full list changes too.
     */
    public void updateData(List<SetsDetailsCombine> setsDetailsCombineModels) {
        setsModelFilterList.clear();
        setsModelFilterList.addAll(setsDetailsCombineModels);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry from both lists without a redraw; the caller must notify the view.
     */
    public void removeItem(SetsDetailsCombine setsModel) {
        if (setsModelFilterList.contains(setsModel)) {
            setsModelFilterList.remove(setsModel);
        }
        if (setsModelList.contains(setsModel)) {
            setsModelList.remove(setsModel);
        }
    }

    public List<SetsDetailsCombine> getList() {
        return setsModelFilterList;
    }

    public void tagsWiseFiltering() {
        // A blank tag preference points the shown list back at the full list itself.
        if (AppPref.getFilterTags(context).trim().isEmpty()) {
            setsModelFilterList = setsModelList;
        } else {
            List<SetsDetailsCombine> setsModels = new ArrayList<>();
            for (SetsDetailsCombine combine : setsModelList) {
                // A card is kept when its tag id occurs in the saved tag text and is not "0".
                if (AppPref.getFilterTags(context).contains(combine.getSetsDetailsCardModel().getTagId()) && !combine.getSetsDetailsCardModel().getTagId().equals("0")) {
                    setsModels.add(combine);
                }
            }
            setsModelFilterList = setsModels;
        }
        notifyDataSetChanged();
    }

    /**
     * Hides the card for ad-free users; otherwise requests a native ad, which replaces the
     * placeholder content on success, or hides the card on failure.
     */
    private void refreshAd(RecyclerView.ViewHolder holder) {
        try {
            if (AppPref.getIsAdfree(context)) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, AdConstants.AD_Native);

            builder.forNativeAd(

                    new NativeAd.OnNativeAdLoadedListener() {
                        // OnLoadedListener implementation.
                        @Override
                        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (nativeAd != null) {
                                nativeAd.destroy();
                            }
                            // Held so the next load can destroy it before storing its replacement.
                            nativeAd = unifiedNativeAd;

                            NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);
                            AdConstants.populateMedium(nativeAd, adView);
                            ((AdViewHolder) holder).binding.shimmerLayout.nativeAd.setVisibility(View.GONE);
                            ((AdViewHolder) holder).binding.flPlaceHolder.removeAllViews();
                            ((AdViewHolder) holder).binding.flPlaceHolder.addView(adView);
                        }
                    });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
                        }

                    }).build();

            // Loading runs in the background, and the listeners above update the holder that was
            // passed in.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // Exceptions are only printed, and the row stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Turns a list index into an adapter position: index 0 stays 0, and index 2 becomes 3 because
     * of the ad row.
     */
    public int getForActivityResult(int pos) {
        if (pos == 0) {
            return 0;
        } else {
            return pos + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 1 is the ad row whenever the list has cards.
        if (position == 1) {
            return NATIVE_ADS;
        } else {
            return SETS;
        }
    }

}
