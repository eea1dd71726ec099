/*
 * Builds the home screen from a rounded header image, a one-item type list and a hot-question list
 * read from SQLite through dbHelper.queryQuesHot. Tapping a row in either list plays a short sound
 * and opens QuestionActivity with a "qid" extra, which is 0 for the type item and the question's
 * id for a hot one. initView fills the shared list of drawable ids before initData sets the
 * adapters that read it. mediaPlayer is shared by both click listeners and onDestroy, and it holds
 * at most the latest player.
 */
package com.dalbedex.dali.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalbedex.dali.R;
import com.dalbedex.dali.databinding.FragmentIndexBinding;
import com.dalbedex.dali.resp.ShowQuestionHotBean;
import com.dalbedex.dali.resp.ShowQuestionTypeBean;
import com.dalbedex.dali.ui.activity.QuestionActivity;
import com.dalbedex.dali.ui.vo.DatiQuestion;
import com.dalbedex.dali.util.RoundedCornersTransformation;
import com.dalbedex.dali.util.SqliteDBHelper;
import com.yuyh.easyadapter.recyclerview.EasyRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeFg extends BaseFragment<FragmentIndexBinding> {
    SqliteDBHelper dbHelper;
    /**
     * MainActivity passes in its database helper here.
     */
    public HomeFg(SqliteDBHelper dbHelper){
        this.dbHelper=dbHelper;
    }
    /**
     * The system uses this one when it recreates the fragment; initData then opens the database.
     */
    public HomeFg(){
    }
    static  String TAG="HomeFG";
    /**
     * Holds the player from the latest tap, or null once that player has finished or been
     * released.
     */
    private MediaPlayer mediaPlayer;
    @Override
    protected void initView() {
        // onCreateView runs again whenever the view is rebuilt while the fragment lives, so
        // clearing keeps the list at five ids instead of letting it grow to ten, fifteen and so
        // on.
        list.clear();
        list.add(R.drawable.airticle);
        list.add(R.drawable.airticle1);
        list.add(R.drawable.airticle3);
        list.add(R.drawable.airticle4);
        list.add(R.drawable.amg0);
        // Loads the header drawable into ivTop through a RoundedCornersTransformation;
        // getContext() is non-null here because this runs inside onCreateView.
        Glide.with(getContext())
            .load(R.drawable.head_main)
            .apply(new RequestOptions()
                .transform(new RoundedCornersTransformation(getContext(), 20, 0)))
            .into(viewBinder.ivTop);
    }

    @Override
    protected void initData() {
        if (dbHelper == null) {
            dbHelper = new SqliteDBHelper(getContext());
        }
        // The type list is built in code with a single entry, so MyAdapter shows exactly one row.
        List<ShowQuestionTypeBean> typeItems=new ArrayList<>();
        ShowQuestionTypeBean typeBean=new ShowQuestionTypeBean();
        typeBean.setQuesType("生活");
        typeBean.setQuesSubject("常识");
        typeItems.add(typeBean);
        MyAdapter myAdapter = new MyAdapter(getContext(), typeItems, R.layout.list_item_type);
        viewBinder.rvType.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new EasyRVAdapter.OnItemClickListener<ShowQuestionTypeBean>() {
            @Override
            public void onItemClick(View view, int position, ShowQuestionTypeBean item) {
                // A new player is created on every tap and released by its completion listener.
                // Only the last one created is held in mediaPlayer, so the one before is released
                // first.
                releaseMediaPlayer();
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.star_btn);
                // 开始播放音频
                mediaPlayer.start();

                // 设置音频播放完成时的监听器
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Releases whatever mediaPlayer holds now. Each tap releases the previous
                        // player first, so only the latest one can still be playing and reach
                        // this.
                        releaseMediaPlayer();
                    }
                });
                Intent intent=new Intent(getContext(), QuestionActivity.class);
                // The type row always sends qid 0, while hot rows send the tapped question's id.
                intent.putExtra("qid",0);

                startActivity(intent);
            }
        });
        // Read from the database each time the view is created, and the order of the rows decides
        // which drawable each one gets in MyAdapterHot2.
        List<DatiQuestion> hotQuestions=dbHelper.queryQuesHot();
        MyAdapterHot2 myAdapter2 = new MyAdapterHot2(getContext(), hotQuestions, R.layout.list_item_remen);
        myAdapter2.setOnItemClickListener(new EasyRVAdapter.OnItemClickListener<DatiQuestion>(){

            @Override
            public void onItemClick(View view, int position, DatiQuestion item) {
                releaseMediaPlayer();
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.star_btn);
                // 开始播放音频
                mediaPlayer.start();
                // 设置音频播放完成时的监听器
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        releaseMediaPlayer();
                    }
                });
                Intent intent=new Intent(getContext(), QuestionActivity.class);

                intent.putExtra("qid",item.getId());

                startActivity(intent);

            }
        });
        viewBinder.rvRenmen.setAdapter(myAdapter2);
    }

    /**
     * Setting the field to null after release makes a second call do nothing, so the completion
     * listener, the next tap and onDestroy can call this in any order.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在 Fragment 销毁时释放音频资源
        releaseMediaPlayer();
    }
    @Override
    protected void initViewListener() {

    }

    /**
     * Binds a ShowQuestionTypeBean's type and subject into the shenghuo and text views of
     * list_item_type.
     */
    class MyAdapter extends EasyRVAdapter<ShowQuestionTypeBean> {
        public MyAdapter(Context context, List<ShowQuestionTypeBean> list, @LayoutRes int... layoutIds) {
            super(context, list, layoutIds);
        }
        @Override
        protected void onBindData(EasyRVHolder easyRVHolder, int position, ShowQuestionTypeBean showQuestionTypeBean) {
            easyRVHolder.setText(R.id.shenghuo, showQuestionTypeBean.getQuesType());
            easyRVHolder.setText(R.id.text, showQuestionTypeBean.getQuesSubject());
        }
    }
    // 内部类：MyAdapterHot
    class MyAdapterHot extends EasyRVAdapter<ShowQuestionHotBean> {
        public MyAdapterHot(Context context, List<ShowQuestionHotBean> list, @LayoutRes int... layoutIds) {
            super(context, list, layoutIds);
        }

        /**
         * Binds a ShowQuestionHotBean row with its name, the hot icon, a drawable picked at random
         * from list and a random answered count, so the same row can show a different image each
         * time it is rebound.
         */
        @Override
        protected void onBindData(EasyRVHolder easyRVHolder, int position, ShowQuestionHotBean showQuestionHotBean) {
            easyRVHolder.setText(R.id.quesName, showQuestionHotBean.getQuesName());
            ImageView hot = easyRVHolder.getView(R.id.hoit);
            Glide.with(getContext())
                    .load(R.drawable.hot)
                    .into(hot);
            Random random = new Random();
            // nextInt throws IllegalArgumentException if list is empty, so initView has to fill it
            // before rows bind.
            int randomIndex = random.nextInt(list.size());
            int randomResourceId = list.get(randomIndex);

            ImageView iv = easyRVHolder.getView(R.id.left_iv);
            Glide.with(getContext())
                    .load(randomResourceId)
                    .into(iv);
            // nextInt(1001) returns 0 to 1000, so the shown count runs from 1000 to 2000
            // inclusive; for example, a draw of 37 shows 1037人已答对.
            int randomNumber = new Random().nextInt(1001) + 1000;
            easyRVHolder.setText(R.id.daduiren, randomNumber + "人已答对");
        }
    }
    /**
     * This list is shared by both hot adapters and holds drawable resource ids filled in initView.
     */
    List<Integer> list=new ArrayList<>();
    class MyAdapterHot2 extends EasyRVAdapter<DatiQuestion> {
        public MyAdapterHot2(Context context, List<DatiQuestion> list, @LayoutRes int... layoutIds) {
            super(context, list, layoutIds);
        }

        /**
         * Binds a DatiQuestion row with its title, the hot icon, the drawable at the row's own
         * position in list and a random answered count from 1000 to 2000.
         */
        @Override
        protected void onBindData(EasyRVHolder easyRVHolder, int position, DatiQuestion question) {
            easyRVHolder.setText(R.id.quesName, question.getQuesTitle());
            ImageView hot = easyRVHolder.getView(R.id.hoit);
            Glide.with(getContext())
                    .load(R.drawable.hot)
                    .into(hot);
            Log.d("i的值是:",position+"");
            // Indexes list by row position, so position must stay below list.size(), which is five
            // after initView. Row 0 gets airticle and row 4 gets amg0.
            int imageResourceId = list.get(position);
            ImageView iv = easyRVHolder.getView(R.id.left_iv);
            Glide.with(getContext())
                    .load(imageResourceId)
                    .into(iv);
            int randomNumber = new Random().nextInt(1001) + 1000;
            easyRVHolder.setText(R.id.daduiren, randomNumber + "人已答对");
        }
    }

}
