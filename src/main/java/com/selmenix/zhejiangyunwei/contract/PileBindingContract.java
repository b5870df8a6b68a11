/*
 * Pairs a view that receives one result message with a presenter that submits a pile binding from
 * a protocol code, equipId and commaddr.
 */
package com.selmenix.zhejiangyunwei.contract;

import com.selmenix.zhejiangyunwei.BasePresenter;
import com.selmenix.zhejiangyunwei.BaseView;

/**
 * 桩绑定 Contract
 */

public class PileBindingContract {

    public interface View extends BaseView{

        void PileBindingResult(String msg);
    }

    public interface Presenter extends BasePresenter<View>{

        void submitPileBinding(String protocolCode,String equipId,String commaddr);

    }

}
