package com.pelvelin.simpleflashcards.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * State of the restore screen: listData chooses between the list and the empty state, whose two
 * texts are noDataText and noDataDetail. Each setter notifies a whole-object change, the one the
 * binding listens to.
 */
public class RestoreListModel extends BaseObservable {
    private boolean listData = true;
    private String noDataText;
    private String noDataDetail;

    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        notifyChange();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}
