/*
 * Builds a list of three titled sections from nested lists of CodeModel. Each inner list becomes
 * rows of ChargeInfoItemModel_, each row carrying two name and value pairs from one CodeModel.
 * Each title becomes a ChargeInfoGroupModel_ header, added just above the rows of the inner list
 * at the same index. Every header click is forwarded to the AdapterCallbacks given to the
 * constructor.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.model.CodeModel;

import java.util.ArrayList;
import java.util.List;

public class ChargeProgressInfoControler extends TypedEpoxyController<List<List<CodeModel>>> {
    private final AdapterCallbacks callbacks;
    Context context;

    public ChargeProgressInfoControler(Context context, AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
        this.context = context;
        setDebugLoggingEnabled(true);
    }

    @Override
    protected void buildModels(List<List<CodeModel>> data) {
        List<List<EpoxyModel<?>>> listModels = new ArrayList<>();
        EpoxyModel<?> model = null;
        for (int i = 0; i < data.size(); i++) {
            List<EpoxyModel<?>> detail = new ArrayList<>();
            for (int i1 = 0; i1 < data.get(i).size(); i1++) {
                // Item ids pair "group" plus the outer index with the inner index, e.g. "group1"
                // and 2, while headers use only "group" plus the index, so every row gets its own
                // id.
                model = new ChargeInfoItemModel_()
                        .leftNameStr(data.get(i).get(i1).codeName)
                        .leftInfoStr(data.get(i).get(i1).codeNo)
                        .rightNameStr(data.get(i).get(i1).codeName1)
                        .rightInfoStr(data.get(i).get(i1).codeNo1)
                        .id("group" + i, i1);
                detail.add(model);
            }
            listModels.add(detail);
        }

        List<String> titleList = new ArrayList<>();
        titleList.add("充电中");
        titleList.add("输出电流电压");
        titleList.add("输出电流电压");

        // data must hold at least three inner lists, because each title index reads the group of
        // rows at the same index.
        for (int i = 0; i < titleList.size(); i++) {
            // Only the first header gets flag true; the header branches differ in nothing else.
            if (i == 0) {
                model = new ChargeInfoGroupModel_()
                        .leftStr(titleList.get(i))
                        .flag(true)
                        .clickListener(v -> callbacks.itemClick())
                        .id("group" + i);
            } else {
                model = new ChargeInfoGroupModel_()
                        .leftStr(titleList.get(i))
                        .flag(false)
                        .clickListener(v -> callbacks.itemClick())
                        .id("group" + i);
            }
            add(model);
            add(listModels.get(i));
        }
    }

    public interface AdapterCallbacks {
        void itemClick();
    }
}
