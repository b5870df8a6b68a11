/*
 * Turns a list of groups of CodeModel entries into Epoxy rows: each titled section gets a group
 * header followed by one price row per entry, with codeName on the left and codeNo on the right.
 * buildModels first converts every group, then walks the two-entry title list to add headers and
 * rows in order.
 */
package com.selmenix.zhejiangyunwei.view.viewmodel;

import android.content.Context;

import com.airbnb.epoxy.TypedEpoxyController;
import com.selmenix.zhejiangyunwei.model.CodeModel;

import java.util.ArrayList;
import java.util.List;

public class ChargePriceControler extends TypedEpoxyController<List<List<CodeModel>>> {

    Context context;

    public ChargePriceControler(Context context){
        this.context=context;
        this.setDebugLoggingEnabled(true);
    }
    @Override
    protected void buildModels(List<List<CodeModel>> codeModelList) {
        List<List<ChargePriceItemModel_>> modelLists = new ArrayList<>();
        for (int j = 0; j < codeModelList.size(); j++) {
            List<ChargePriceItemModel_> modelList = new ArrayList<>();
            for (int i = 0; i < codeModelList.get(j).size(); i++) {
                // Row ids pair "group"+j with the index i, so rows at the same position in
                // different groups get distinct ids.
                modelList.add(new ChargePriceItemModel_()
                        .leftNameStr(codeModelList.get(j).get(i).codeName)
                        .rightNameStr(codeModelList.get(j).get(i).codeNo)
                        .id("group" + j, i)

                );
            }
            modelLists.add(modelList);
        }
        List<String> title = new ArrayList<>();
        title.add("充电费");
        title.add("");
        // Title i is paired with modelLists at index i, so the input must hold at least two inner
        // lists.
        for (int i = 0; i < title.size(); i++) {
            add(new ChargeInfoGroupModel_()
                    .leftStr(title.get(i))
                    .flag(false)
                    .id("group" + i)
            );
            add(modelLists.get(i));
        }


    }
}
