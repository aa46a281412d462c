/*
 * Shows a two-level class list read from the Intent extra "classList" and marks the class whose id
 * matches the "classid" extra. onCreate finds the views, then reads the extras, then builds a
 * CheckableExpandableAdapter with a child-click listener. Finally it expands the group that
 * contains the selected id. The back button only closes the screen.
 */
package com.daldaro.woosay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.daldaro.woosay.R;
import com.daldaro.woosay.adapter.CheckableExpandableAdapter;
import com.daldaro.woosay.bean.PairListBean;
import com.daldaro.woosay.dao.ChatBean;

import java.util.ArrayList;
import java.util.List;

public class ClassSelectActivity extends BaseActivity implements
        View.OnClickListener {
    /* 操作类 */
    private ExpandableListView classListView;
    private RelativeLayout backLayout;
    /* 基础数据 */
    CheckableExpandableAdapter adapter;
    /* 初始化变量 */
    private String selectedClassId = "";
    /**
     * The initial empty list is cleared and then replaced by the Intent extra in
     * resetVelocityTracker.
     */
    List classList = new ArrayList();

    @Override
    public void onChatReceived(ChatBean chatInfo) {

    }

    @Override
    public void onTextPicked(String pickedDate, String otherText) {

    }

    @Override
    public void onChatSent(ChatBean chatInfo) {

    }

    public void checkAppForeground() {
        classListView = (ExpandableListView) findViewById(R.id.chooseclass_listview);
        backLayout = (RelativeLayout) findViewById(R.id.chooseclass_detail_back_btn);
        backLayout.setOnClickListener(this);
    }

    /**
     * Searches each group's items for an entry whose getFirst equals selectedClassId and expands
     * that group. With no match, every group stays collapsed. The break leaves only the inner
     * loop.
     */
    public void showSchoolImage() {

        adapter = new CheckableExpandableAdapter(classList,
                selectedClassId, this);
        classListView.setAdapter(adapter);
        classListView.setOnChildClickListener(new ClassChildClickListener(
                this));
        int parentIndex = -1;
        for (int i = 0; i < classList.size(); i++) {
            List subInfoList = ((PairListBean) classList.get(i))
                    .getItems();
            for (int j = 0; j < subInfoList.size(); j++) {
                if (((PairListBean) subInfoList.get(j)).getFirst()
                        .equals(selectedClassId)) {
                    parentIndex = i;
                    break;
                }
            }
            if (parentIndex != -1) {
                classListView.expandGroup(parentIndex);
            }
        }
    }

    /**
     * Must run before showSchoolImage, which reads both classList and selectedClassId. A missing
     * "classid" extra makes selectedClassId null, so no item matches.
     */
    public void resetVelocityTracker() {
        if (classList != null)
            classList.clear();
        classList = (List) getIntent()
                .getSerializableExtra("classList");
        selectedClassId = getIntent().getStringExtra("classid");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chooseclass_detail_back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aquote_school_chooseclass_layout);
        checkAppForeground();
        resetVelocityTracker();
        showSchoolImage();
    }
}
