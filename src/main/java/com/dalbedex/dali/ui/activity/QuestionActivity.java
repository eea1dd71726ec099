/*
 * Runs one quiz question at a time from a local SQLite store: initData loads a question by the
 * "qid" extra or takes the next one, wraps it in a response bean with code 200, and hands it to
 * initItem. initItem lists the non-blank options A–D in a RecyclerView and checks each tap against
 * the stored answer, case-insensitively. A right answer plays a sound and opens a dialog whose
 * continue action loads the next question through the same path. A wrong answer plays a different
 * sound and opens a dialog with no continue action. Tapping the video area loads a Sigmob rewarded
 * video and shows it once it is ready.
 */
package com.dalbedex.dali.ui.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalbedex.dali.R;
import com.dalbedex.dali.databinding.ActivityQuestionBinding;
import com.dalbedex.dali.resp.ShowQuestionByIdBean;
import com.dalbedex.dali.resp.ShowQuestionByIdResp;
import com.dalbedex.dali.ui.TakeQuestionDialog;
import com.dalbedex.dali.ui.vo.DatiQuestion;
import com.dalbedex.dali.util.SqliteDBHelper;
import com.dalbedex.dali.widget.ActionBar;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionActivity extends BaseActivity<ActivityQuestionBinding> {
    /**
     * Holds at most one player at a time; it is null whenever no sound is playing or after the
     * last one finished.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created on the first tap of the video area and kept for later taps, so every later load
     * reuses the same ad object.
     */
    private WindRewardVideoAd mRewardAd;
    /**
     * Set in initViewListener and used by initData and the continue action, so it must be set
     * before initData runs.
     */
    private SqliteDBHelper dbHelper;
    @Override
    protected void initViewListener() {
        dbHelper=new SqliteDBHelper(this);
        // The left button closes the screen; the right button does nothing.
        viewBinder.myActionBar.setData("开始答题", R.drawable.ic_back, 0, 0, getResources().getColor(R.color.colorPrimary), new ActionBar.ActionBarClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
            @Override
            public void onRightClick() {
            }
        });

    }
    /**
     * One row of the option list: the letter shown in R.id.option and the text shown in
     * R.id.content.
     */
    class Option {

        public String option,txt;

    }
    class MyAdapter extends EasyRVAdapter<Option>{

        public MyAdapter(Context context, List<Option> list, int... layoutIds) {
            super(context, list, layoutIds);
        }

        @Override
        protected void onBindData(EasyRVHolder holder, int position, Option item) {
            holder.setText(R.id.option, item.option);
            holder.setText(R.id.content, item.txt);
        }
    }
    /**
     * Besides building the rows, sets the question title on screen, so the title and options
     * change together. Letters are fixed by position: if option C is blank, D still shows as "D",
     * not "C".
     */
    private ArrayList<Option> handleDataOptions(ShowQuestionByIdResp resp){
        ShowQuestionByIdBean question= resp.getData();
        viewBinder.quesName.setText(question.getQuesTitle());

        ArrayList<Option> optionItems=new ArrayList<>();
        // trim() is called on each option text directly, so every option getter must return
        // non-null; an option that is empty after trimming is left out, e.g. only A and B filled
        // gives two rows.
        String textA=question.getQuesOpa().trim();
        if (!TextUtils.isEmpty(textA)){
            Option optionA=new Option();
            optionA.option="A";
            optionA.txt=textA;
            optionItems.add(optionA);
        }
        String textB=question.getQuesOpb().trim();
        if (!TextUtils.isEmpty(textB)){
            Option optionB=new Option();
            optionB.option="B";
            optionB.txt=textB;
            optionItems.add(optionB);
        }
        String textC=question.getQuesOpc().trim();
        if (!TextUtils.isEmpty(textC)){
            Option optionC=new Option();
            optionC.option="C";
            optionC.txt=textC;
            optionItems.add(optionC);
        }
        String textD=question.getQuesOpd().trim();
        if (!TextUtils.isEmpty(textD)){
            Option optionD=new Option();
            optionD.option="D";
            optionD.txt=textD;
            optionItems.add(optionD);
        }
        return optionItems;
    }
    /**
     * Does nothing unless the code is 200, so the old question stays on screen. Every call builds
     * a new adapter and click listener for the current question.
     */
    private void initItem(ShowQuestionByIdResp resp) {
        if (resp.getCode()==200){
            ArrayList<Option> optionItems=handleDataOptions(resp);
            // Captured by the click listener, so each adapter checks taps against the answer of
            // the question it was built for.
            final String questionAnswer=resp.getData().getQuesAnswer();
            MyAdapter myAdapter = new MyAdapter(this, optionItems, R.layout.item_option);
            myAdapter.setOnItemClickListener(new EasyRVAdapter.OnItemClickListener<Option>() {
                @Override
                public void onItemClick(View view, int position, final Option item) {
                    // A stored answer of "b" matches option "B" because case is ignored; an answer
                    // that is not a single letter A–D matches no row.
                    if (item.option.equalsIgnoreCase(questionAnswer)){
                        //正确
                        // A new player is made on every tap, after the one of the tap before is
                        // released. The completion callback releases it and clears the field.
                        releaseMediaPlayer();
                        mediaPlayer = MediaPlayer.create(QuestionActivity.this, R.raw.right);
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                releaseMediaPlayer();
                            }
                        });
                        new TakeQuestionDialog.Builder(QuestionActivity.this)
                                .setTitleTxt("回答正确")
                                .settv_txt("太棒了,恭喜您,请继续下一题!")
                                .setContinueTo(view1 -> {
                                    // Builds the next question exactly as initData does, code 200
                                    // included, so initItem accepts it and swaps in a new adapter.
                                    DatiQuestion question=dbHelper.nextQues();
                                    ShowQuestionByIdResp nextResp=new ShowQuestionByIdResp();
                                    ShowQuestionByIdBean bean=new ShowQuestionByIdBean();
                                    bean.setQuesAnswer(question.getQuesAnswer());
                                    bean.setQuesTitle(question.getQuesTitle());
                                    bean.setQuesOpa(question.getQuesOpa());
                                    bean.setQuesOpb(question.getQuesOpb());
                                    bean.setQuesOpc(question.getQuesOpc());
                                    bean.setQuesOpd(question.getQuesOpd());
                                    nextResp.setCode(200);
                                    nextResp.setData(bean);
                                    initItem(nextResp);
                                }).create(false).show();
                    }else{
                        //错误
                        releaseMediaPlayer();
                        mediaPlayer = MediaPlayer.create(QuestionActivity.this, R.raw.wrong);
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                releaseMediaPlayer();
                            }
                        });
                        // This dialog sets no continue action, so the same question stays on
                        // screen and can be answered again.
                        new TakeQuestionDialog.Builder(QuestionActivity.this)
                                .setTitleTxt("回答错误")
                                .settv_txt("很遗憾,回答错误,通过观看视频获取正确答案!")
                                .create(false).show();
                    }
                }
            });
            // Replaces any earlier adapter, dropping its rows and click listener.
            viewBinder.rvOption.setAdapter(myAdapter);
        }
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which initData then treats as "take the next question".
        int qid =getIntent().getIntExtra("qid",0);
        DatiQuestion question=dbHelper.queryById(qid+"");
        //默认话题为0,0就取下一题
        if (qid ==0){
            question=dbHelper.nextQues();
        }
        ShowQuestionByIdResp resp=new ShowQuestionByIdResp();
        ShowQuestionByIdBean bean=new ShowQuestionByIdBean();
        bean.setQuesAnswer(question.getQuesAnswer());
        bean.setQuesTitle(question.getQuesTitle());
        bean.setQuesOpa(question.getQuesOpa());
        bean.setQuesOpb(question.getQuesOpb());
        bean.setQuesOpc(question.getQuesOpc());
        bean.setQuesOpd(question.getQuesOpd());
        resp.setCode(200);
        resp.setData(bean);
        initItem(resp);
        // Each tap calls playAd, which starts a new load even if an earlier one is still running.
        viewBinder.llVideo.setOnClickListener(v -> {
            playAd(QuestionActivity.this);
        });

    }
    /**
     * Shared by both answer branches and the completion callbacks; the null check makes a second
     * call harmless, and clearing the field lets the next tap create a fresh player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Shows the ad only after the SDK reports the load finished; the other callbacks only show a
     * toast or write a log.
     */
    private void playAd(Context mContext) {

        String placementId = "YOUR_PLACEMENT_ID";
        String userID = "";
        Map<String, Object> options = new HashMap<>();
        // The request is built only once, so changing placementId or options later has no effect
        // once mRewardAd exists.
        if (mRewardAd==null){
            mRewardAd = new WindRewardVideoAd(new WindRewardAdRequest(placementId, userID, options));
        }
        // Loads again on every tap, even when an ad loaded earlier was never shown.
        mRewardAd.loadAd();
        // Replaces the listener on each call, so only the listener from the latest tap receives
        // callbacks.
        mRewardAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                Toast.makeText(mContext, "激励视频广告数据返回成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                Log.d("失败placementId====>",placementId);
                Toast.makeText(mContext, "激励视频广告数据返回失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                Toast.makeText(mContext, "激励视频广告缓存加载成功,可以播放", Toast.LENGTH_SHORT).show();
                try {
                    // show is called only when the ad is ready; any exception it throws is printed
                    // and the screen goes on.
                    if (mRewardAd != null && mRewardAd.isReady()) {
                        HashMap<String, String> showOption = new HashMap<>();
                        // Scene values passed to the SDK with this showing.
                        showOption.put("scene_id", "场景ID");
                        showOption.put("scene_desc", "场景描述");
                        mRewardAd.show(showOption);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            @Override
            public void onRewardAdPlayStart(String placementId) {
                Toast.makeText(mContext, "激励视频广告播放开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                Toast.makeText(mContext, "激励视频广告播放结束", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                Toast.makeText(mContext, "激励视频广告CTA点击事件监听", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                //达到奖励条件时提示给予奖励
                if (windRewardInfo.isReward()){
                    Toast.makeText(mContext, "激励视频广告完整播放，给予奖励", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onRewardAdClosed(String placementId) {
                Toast.makeText(mContext, "激励视频广告关闭", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                // Logs the SDK error code and message before the toast, since the toast does not
                // show them.
                Log.e("onRewardAdLoadError=======","" + windAdError.getErrorCode());
                Log.e("onRewardAdLoadError===========","" + windAdError.getMessage());
                Toast.makeText(mContext, "激励视频广告加载错误", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                Toast.makeText(mContext, "激励视频广告播放错误", Toast.LENGTH_SHORT).show();

            }
        });

    }
}
