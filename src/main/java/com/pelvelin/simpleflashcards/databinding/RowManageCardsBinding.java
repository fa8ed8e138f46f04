/*
 * Declares the binding for the row_manage_cards layout: a due-date edit card, two LinearLayouts
 * found by id and a bindable SetsDetailsCombine model. The concrete subclass uses the model to
 * fill a card's colour, term, definition and due date. Static inflate overloads build the row from
 * R.layout.row_manage_cards, attached or detached. Bind overloads wrap an existing view of that
 * layout. Component-less overloads pass DataBindingUtil's default component on.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowManageCardsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView editDueDate;
    @NonNull
    public final android.widget.LinearLayout linDate;
    @NonNull
    public final android.widget.LinearLayout lins;
    /**
     * Last value passed to setModel, possibly null; the subclass reads it in executeBindings to
     * reach the nested card model and the due date.
     */
    @Bindable
    protected SetsDetailsCombine mModel;

    /**
     * Receives the id-located views already resolved by the subclass; they stay fixed for the
     * binding's lifetime.
     */
    protected RowManageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    androidx.cardview.widget.CardView editDueDate, android.widget.LinearLayout linDate, android.widget.LinearLayout lins) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editDueDate = editDueDate;
        this.linDate = linDate;
        this.lins = lins;
    }

    /**
     * Implemented by the subclass to store the model, mark it dirty and request a rebind.
     */
    public abstract void setModel(@Nullable SetsDetailsCombine model);

    @Nullable
    public SetsDetailsCombine getModel() {
        return mModel;
    }

    @NonNull
    public static RowManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; the row joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The layout id selects row_manage_cards; root supplies layout parameters even when
        // attachToRoot is false.
        return ViewDataBinding.<RowManageCardsBinding>inflateInternal(inflater, R.layout.row_manage_cards, root, attachToRoot, component);
    }

    @NonNull
    public static RowManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowManageCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the row detached.
        return ViewDataBinding.<RowManageCardsBinding>inflateInternal(inflater, R.layout.row_manage_cards, null, false, component);
    }

    public static RowManageCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowManageCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_manage_cards.
        return (RowManageCardsBinding)bind(component, view, R.layout.row_manage_cards);
    }
}
