/*
 * Picker item that holds two name/code pairs. getPickerViewText exposes only codeName, so codeNo,
 * codeName1 and codeNo1 are reachable only through the getters or the public fields.
 */
package com.selmenix.zhejiangyunwei.model;

import com.bigkoo.pickerview.model.IPickerViewData;

public class CodeModel implements IPickerViewData {

    /**
     * These fields are public, so they can be changed directly without going through the setters.
     */
    public String codeName;
    public String codeNo;
    public String codeName1;
    public String codeNo1;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getCodeName1() {
        return codeName1;
    }

    public void setCodeName1(String codeName1) {
        this.codeName1 = codeName1;
    }

    public String getCodeNo1() {
        return codeNo1;
    }

    public void setCodeNo1(String codeNo1) {
        this.codeNo1 = codeNo1;
    }

    /**
     * Leaves codeName1 and codeNo1 null.
     */
    public CodeModel(String codeName, String codeNo) {
        this.codeName = codeName;
        this.codeNo = codeNo;
    }
    public CodeModel(String codeName, String codeNo, String codeName1, String codeNo1) {
        this.codeName = codeName;
        this.codeNo = codeNo;
        this.codeName1 = codeName1;
        this.codeNo1 = codeNo1;
    }

    /**
     * Returns codeName as it is, including null.
     */
    @Override
    public String getPickerViewText() {
        return this.codeName;
    }
}
