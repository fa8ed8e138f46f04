/*
 * Shows the user's card sets, with one native ad row at adapter position 1 whenever there is at
 * least one set. The caller's full list is filtered by the category stored in AppPref and sorted
 * by the order setting in AppPref. The filtered list is what is displayed and what getList
 * returns. Adapter positions and list indexes differ by the ad row: getActualPos converts
 * positions to indexes and getForActivityResult converts them back. Taps on set rows are reported
 * with the list index, and binding the ad row casts the context to HomeActivity.
 */
package com.pelvelin.simpleflashcards.adapters;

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
import com.pelvelin.simpleflashcards.databinding.RowSetsBinding;
import com.pelvelin.simpleflashcards.helpers.AdConstants;
import com.pelvelin.simpleflashcards.helpers.AppPref;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;
import com.pelvelin.simpleflashcards.views.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SetsCardAdapter extends RecyclerView.Adapter {
    /**
     * View type constants: SETS for set rows and NATIVE_ADS for the single ad row.
     */
    private int SETS = 0, NATIVE_ADS = 1;
    Context context;
    RecycleViewCallBackListener listener;
    public NativeAd nativeAd;
    /**
     * setsModelList is the caller's full list and setsModelFilterList is the displayed one. When
     * no category filter applies, both names refer to the same list, so sorting the displayed list
     * also reorders the caller's list.
     */
    List<SetsCardsCombine> setsModelList, setsModelFilterList;

    public SetsCardAdapter(Context context, List<SetsCardsCombine> viewModels, RecycleViewCallBackListener backListener) {
        this.context = context;
        listener = backListener;
        this.setsModelList = viewModels;
        setsModelFilterList = setsModelList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SETS) {
            return new Dataholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sets, parent, false));
        } else if (viewType == NATIVE_ADS) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_ads_layout, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == SETS) {
            SetsCardsCombine setsModel = setsModelFilterList.get(getActualPos(position));
            // The subtitle is removed from the layout when the set has an empty description, so it
            // takes no space.
            if (setsModelFilterList.get(getActualPos(position)).getSetsCardModel().getDescription().isEmpty()) {
                ((Dataholder) holder).binding.mtvSetSubtitle.setVisibility(View.GONE);
            } else {
                ((Dataholder) holder).binding.mtvSetSubtitle.setVisibility(View.VISIBLE);
            }
            ((Dataholder) holder).binding.setModel(setsModel);
        } else if (getItemViewType(position) == NATIVE_ADS) {
            // When HomeActivity's isFailed flag is set, the ad row is collapsed to zero height. It
            // is not merely hidden, so no gap remains.
            if (((HomeActivity) context).isFailed) {
                ((AdViewHolder) holder).binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else if (setsModelFilterList.size() == 0) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
            } else {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.VISIBLE);
                // A new ad request starts every time the ad row is bound, for example after each
                // notifyDataSetChanged.
                refreshAd(holder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the ad when sets exist, so three sets give a count of 4. An
        // empty list gives 0, so no ad row appears.
        if (setsModelFilterList.size() > 0) {
            return setsModelFilterList.size() + 1;
        }
        return setsModelFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is always the ad row: with sets A, B and C, the rows are A, ad, B, C.
        if (position == 1) {
            return NATIVE_ADS;
        }
        return SETS;
    }


    /**
     * Replaces only the displayed list and leaves setsModelList as it was, then sorts it in place
     * and refreshes every row.
     */
    public void setList(List<SetsCardsCombine> setsModelList) {
        setsModelFilterList = setsModelList;
        SortRecords();
        notifyDataSetChanged();
    }

    public List<SetsCardsCombine> getList() {
        return setsModelFilterList;
    }

    public void updateData(List<SetsCardsCombine> viewModels) {
        // Takes the caller's list itself: HomeActivity keeps adding to and replacing in the list it
        // passed, and the filter below must start from that same list.
        setsModelList = viewModels;
        // Rebuilds the displayed list with the stored category, so the current filter and sort
        // survive a data update.
        categoryWiseFiltering(AppPref.getCategoryID());
    }

    public void categoryWiseFiltering(String categoryId) {
        // The id "0" shows every set without copying the list; any other id builds a new list.
        if (categoryId.equals("0")) {
            setsModelFilterList = setsModelList;
        } else {
            List<SetsCardsCombine> filterModelList = new ArrayList<>();
            for (SetsCardsCombine setsCardsCombine : setsModelList) {
                // Matching is by substring: a set is kept when its category id string contains the
                // category id stored in AppPref.
                if (setsCardsCombine.getSetsCardModel().getCategoryId().contains(AppPref.getCategoryID())) {
                    filterModelList.add(setsCardsCombine);
                }
            }
            setsModelFilterList = filterModelList;
        }
        SortRecords();
        notifyDataSetChanged();
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        RowSetsBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvSets.setOnClickListener(this);
            binding.addSubCards.setOnClickListener(this);
            binding.ivOption.setOnClickListener(this);
            binding.reviewCards.setOnClickListener(this);
            binding.practiceCards.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // A tap on a row that has no adapter position, such as one being removed, is ignored.
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The adapter position is converted to a list index, so the listener can index the
            // list from getList directly.
            listener.onItemClicked(view.getId(), getActualPos(position));
        }
    }

    public void SortRecords() {
        // Sorts the displayed list in place. "New First" orders by created time descending, "Old
        // First" ascending, and any other setting orders by set name in case-sensitive String
        // order. The setting itself is matched ignoring case.
        if (AppPref.getSettingsSetsOrder().equalsIgnoreCase("New First")) {
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                public int compare(SetsCardsCombine o1, SetsCardsCombine o2) {
                    return Long.compare(o2.getSetsCardModel().getCreatedtime(), o1.getSetsCardModel().getCreatedtime());
                }
            });
        } else if (AppPref.getSettingsSetsOrder().equalsIgnoreCase("Old First")) {
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                public int compare(SetsCardsCombine o1, SetsCardsCombine o2) {
                    return Long.compare(o1.getSetsCardModel().getCreatedtime(), o2.getSetsCardModel().getCreatedtime());
                }
            });
        } else {
            Collections.sort(setsModelFilterList, new Comparator<SetsCardsCombine>() {
                public int compare(SetsCardsCombine o1, SetsCardsCombine o2) {
                    return o1.getSetsCardModel().getSetName().compareTo(o2.getSetsCardModel().getSetName());
                }
            });
        }
    }

    /**
     * Maps an adapter position to a list index. Position 0 stays 0 and each position after the ad
     * drops by one, so position 3 becomes index 2. The ad position itself returns 1.
     */
    public int getActualPos(int pos) {
        if (getItemViewType(pos) == SETS) {
            if (pos == 0) {
                return 0;
            }
            return pos - 1;
        } else {
            return 1;
        }
    }

    /**
     * For an ad-free user, hides the ad card and loads nothing. Otherwise it requests a native ad
     * and draws the result into this holder's placeholder.
     */
    public void refreshAd(final RecyclerView.ViewHolder holder) {
        try {
            if (AppPref.getIsAdfree(context)) {
                ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(context, AdConstants.AD_Native);
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // The previous ad is destroyed before the new one is kept, so only the
                        // latest loaded ad is held.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                                .inflate(R.layout.ad_admob_native_medium_new, null);
                        // Fills the ad view, hides the shimmer placeholder, and replaces any
                        // earlier ad view in the frame with the new one.
                        AdConstants.populateMedium(nativeAd, adView);
                        ((AdViewHolder) holder).binding.shimmerLayout.nativeAd.setVisibility(View.GONE);
                        ((AdViewHolder) holder).binding.flPlaceHolder.removeAllViews();
                        ((AdViewHolder) holder).binding.flPlaceHolder.addView(adView);
                    }
                });

                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                builder.withNativeAdOptions(adOptions);
                // A failed load hides the ad card.
                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        ((AdViewHolder) holder).binding.cardNative.setVisibility(View.GONE);
                    }
                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } catch (Exception e) {
            // Any exception while building or requesting the ad is printed and otherwise ignored,
            // leaving the row as it was bound.
            e.printStackTrace();
        }
    }

    private class AdViewHolder extends RecyclerView.ViewHolder {
        private RowPostAdsLayoutBinding binding;

        public AdViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * The inverse of getActualPos: index 0 stays 0 and later indexes skip the ad row, so index 2
     * becomes position 3.
     */
    public int getForActivityResult(int pos) {
        if (pos == 0) {
            return 0;
        }
        return pos + 1;
    }

}
