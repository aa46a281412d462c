/*
 * Supplies one StudyItemFragment page per SubjectBean, all built from the same CourseDetailBean.
 * Each fragment gets a bundle with the subject's id under "subjectId" and its teacher id under
 * "mode". Page titles come from the subject names.
 */
package com.daldaro.woosay.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.daldaro.woosay.chat.StudyItemFragment;

import java.util.ArrayList;

public class SubjectPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    ArrayList subjects;
    com.daldaro.woosay.bean.CourseDetailBean subjectInfo;
    public SubjectPagerAdapter(android.support.v4.app.FragmentManager fm, com.daldaro.woosay.bean.CourseDetailBean info, ArrayList subs) {
        super(fm);
        this.subjectInfo = info;
        subjects = subs;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = StudyItemFragment.newInstance(subjectInfo);
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", ((com.daldaro.woosay.dao.SubjectBean)subjects.get(position)).getSubjectId());
        bundle.putString("mode", ((com.daldaro.woosay.dao.SubjectBean)subjects.get(position)).getTeacherId());

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For any position below the count, the modulo leaves the position unchanged. With three
        // subjects, position 4 would map to 1.
        return ((com.daldaro.woosay.dao.SubjectBean)subjects.get(position % subjects.size())).getSubjectName();
    }
}
