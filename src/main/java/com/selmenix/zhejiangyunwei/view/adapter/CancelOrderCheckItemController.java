/*
 * Builds one Epoxy row per CancelOrderCheckItemData each time data is set on this
 * TypedEpoxyController. buildModels creates a CancelOrderCheckItemModel_ carrying the item's title
 * and checked flag, and sends clicks and check changes to the AdapterCallbacks passed in at
 * construction.
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.view.data.CancelOrderCheckItemData;

import java.util.List;

public class CancelOrderCheckItemController extends TypedEpoxyController<List<CancelOrderCheckItemData>> {

    private AdapterCallbacks callbacks;

    public CancelOrderCheckItemController(AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void buildModels(List<CancelOrderCheckItemData> cancelOrderCheckItemDataList) {
        for (int i = 0; i < cancelOrderCheckItemDataList.size(); i++) {

            // Copied into an effectively final local so that each lambda captures its own row
            // position.
            int index = i;
            // Ids are the list positions as text, so a three-item list gives ids "0", "1" and "2".
            // A null list fails at size(). The callbacks receive the whole list plus the index.
            new CancelOrderCheckItemModel_()
                    .id(i + "")
                    .title(cancelOrderCheckItemDataList.get(i).getTitle())
                    .check(cancelOrderCheckItemDataList.get(i).isCheck())
                    .onClickListener(v -> callbacks.onCheckClickListener(cancelOrderCheckItemDataList, index))
                    .onCheckedChangeListener((buttonView, isChecked) -> callbacks.onCheckedListener(cancelOrderCheckItemDataList, index, isChecked))
                    .addTo(this);
        }

    }

    public interface AdapterCallbacks {

        void onCheckClickListener(List<CancelOrderCheckItemData> cancelOrderCheckItemData, int position);

        void onCheckedListener(List<CancelOrderCheckItemData> cancelOrderCheckItemData, int position, boolean isChecked);
    }
}
