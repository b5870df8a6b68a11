/*
 * Shows a server clock that moves forward locally each second and lets the user request a time
 * check for one device. Each resume asks CheckTimePresenter for the current time. success stores
 * it in milliseconds in initTime, prints it and calls startTime, which schedules one TimerTask a
 * second ahead. That task adds 1000 to initTime on the timer thread and posts the value to
 * mHandler, which prints it and calls startTime again, so the ticks form a chain of one-shot
 * tasks. onDestroy stops the presenter, the timer and any messages still queued.
 */
package com.selmenix.zhejiangyunwei.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmenix.zhejiangyunwei.LsApplication;
import com.selmenix.zhejiangyunwei.R;
import com.selmenix.zhejiangyunwei.contract.CheckTimeContract;
import com.selmenix.zhejiangyunwei.model.ChargingInfoModel;
import com.selmenix.zhejiangyunwei.model.FaultInfoModel;
import com.selmenix.zhejiangyunwei.navigation.ActivityManager;
import com.selmenix.zhejiangyunwei.presenter.CheckTimePresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 检查后台时间
 */

public class CheckSystemTimeFrag extends BaseFragment implements CheckTimeContract.View {

    @Inject
    CheckTimePresenter checkTimePresenter;
    @BindView(R.id.btnCheckTime)
    TextView btnCheckTime;

    @BindView(R.id.serviceTimeTv)
    TextView serviceTimeTv;
    /**
     * Read from the activity's extras in onViewCreated; onClick checks only its data for null.
     */
    FaultInfoModel faultInfoModel;
    /**
     * Server time in epoch milliseconds. It is written by success and by every tick on the Timer
     * thread.
     */
    long initTime;
    /**
     * Milliseconds are not printed, so each 1000 ms tick moves the seconds field by one. The
     * output uses the default locale and time zone.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Unboxes msg.obj as a Long, so every message must carry the time value. It calls startTime
     * from the handler's thread, not from the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Date curDate = new Date((Long) msg.obj);
            serviceTimeTv.setText(format.format(curDate));
            startTime();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((LsApplication) mActivity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkTimePresenter.setView(this);
        faultInfoModel = ActivityManager.getParcelableExtra(mActivity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_time;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fetches fresh server time, so time spent paused is not added on top of the
        // old value.
        checkTimePresenter.initTime();
    }

    @Override
    public void success(ChargingInfoModel chargingInfoModel) {
        // A repeat success, for example after a later resume, resets initTime. startTime then
        // cancels the pending task before it schedules a new one.
        initTime = chargingInfoModel.getData().getTime();
        serviceTimeTv.setText(format.format(new Date(initTime)));
        startTime();
    }

    TimerTask timerTask;
    private Timer timer = null;

    public void startTime() {
        // One Timer, created on first use, serves every tick; its single thread runs the tasks in
        // order.
        if (timer == null) {
            timer = new Timer();
        }
        // only one tick chain may run, otherwise the clock advances too fast
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Example: initTime 60000 becomes 61000 when the task runs one second after scheduling,
        // and the handler prints that value.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                initTime += 1000;
                Message msg = Message.obtain();
                msg.obj = initTime;
                mHandler.sendMessage(msg);
            }
        };
        // schedule with a delay and no period runs the task only once; the handler calling back
        // into startTime keeps the clock running.
        timer.schedule(timerTask, 1000);
    }

    @Override
    public void showLoading() {
        mActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        mActivity.closeLoading();
    }

    @Override
    public void showError(String error) {
        mActivity.showToast(error);
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void showMsg(String msg) {
        mActivity.showToast(msg);
    }

    /**
     * Cancelling the Timer stops its thread. A cancelled Timer cannot accept another schedule, so
     * a tick still queued in the handler is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls still out are cancelled with the fragment, so no answer reaches a closed screen.
        if (checkTimePresenter != null) {
            checkTimePresenter.destroy();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Passing null removes every message and callback queued on mHandler, so no further text
        // update runs.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends the station and equipment ids of the fault record read in onViewCreated, when it
     * carries data.
     */
    @OnClick(R.id.btnCheckTime)
    public void onClick() {
        if (faultInfoModel.getData() != null) {
            checkTimePresenter.checkTime(faultInfoModel.getData().getStationId() + "", faultInfoModel.getData().getEquipId() + "");
        }

    }

}
