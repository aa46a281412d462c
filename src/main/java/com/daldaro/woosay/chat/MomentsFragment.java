/*
 * Shows a class picker above a container of per-class MomentsItemFragment children, with two modes
 * chosen by whether the current user's grade equals "3". In that mode the classes come from a
 * delimited pairs string in preferences, filled by ClassNameTask when absent; otherwise they come
 * from a school-change JSON fetched by SchoolChangeTask or reread from preferences by
 * loadLocalClasses. onCreate resolves the selected class id and name into setUserName and
 * setPassword, onCreateView builds the views once and starts the load, and refreshClassView builds
 * the expand tab whose TabSelectListener calls handleTabSelect. handleTabSelect swaps children
 * through switchClassFragment and saves the choice; the two tasks write straight into this
 * fragment's package-visible fields.
 */
package com.daldaro.woosay.chat;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.daldaro.woosay.R;
import com.daldaro.woosay.WooSayApplication;
import com.daldaro.woosay.activity.EditSplendidActivity;
import com.daldaro.woosay.bean.AttendanceBean;
import com.daldaro.woosay.bean.ClassBean;
import com.daldaro.woosay.bean.CourseDetailBean;
import com.daldaro.woosay.bean.ViewLayoutHolder;
import com.daldaro.woosay.customView.OptionSelectView;
import com.daldaro.woosay.customView.ViewExpandTab;
import com.daldaro.woosay.dao.AIDLShareData;
import com.daldaro.woosay.dao.manager.ShareDataCache;
import com.daldaro.woosay.parser.ParserFactory;
import com.daldaro.woosay.util.AppPreferences;
import com.daldaro.woosay.util.DateUtil;
import com.daldaro.woosay.util.DelimitedPairs;
import com.daldaro.woosay.util.FragmentKeyUtil;
import com.daldaro.woosay.util.NetworkUtils;
import com.daldaro.woosay.util.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MomentsFragment extends BaseLoginFragment implements View.OnClickListener {

    /**
     * Raw list of ClassBean; SchoolChangeTask replaces its contents and loadLocalClasses replaces
     * the list, while handleTabSelect and switchClassFragment read it by index.
     */
    List classList;
    private LayoutInflater inflater;
    private ViewExpandTab expandTab;
    /**
     * setupExpandTab appends one holder per call; indexOfTabView finds a selector's tab index here
     * by reference.
     */
    private ArrayList<ViewLayoutHolder> tabItems = new ArrayList<ViewLayoutHolder>();
    /**
     * Copied from the "isNeedUpdateSplendid" argument and passed to the first child fragment
     * created for the school-change list.
     */
    boolean needUpdate;
    /**
     * Stays true unless onCreate picked a class from the stored pairs; ClassNameTask is only started
     * while it is true.
     */
    private boolean shouldFetchName = true;
    /**
     * refreshClassName sets it false; switchClassFragment then builds its next new name-tagged
     * child with update true and sets it back to true.
     */
    private boolean isFirstLoad = true;
    /**
     * Student id read from preferences for the user's title and sent by SchoolChangeTask; stays
     * null when the user info or its title is null.
     */
    String schoolCode;
    AppPreferences prefs;
    /**
     * Class whose child is shown in the school-change mode; set to the first class on load and
     * changed by handleTabSelect.
     */
    ClassBean currentClass;
    /**
     * Rebuilt by each refreshClassView; TabSelectListener hands it back to handleTabSelect as the
     * view to find in tabItems.
     */
    OptionSelectView classSelector;
    /**
     * The task references are kept so a second run is not started while one is running, and so onDestroyView
     * can cancel them.
     */
    private ClassNameTask classNameTask;
    private SchoolChangeTask schoolChangeTask;
    ShareDataCache configDao;
    /**
     * These views are package-visible so both tasks can toggle loading, empty and error states.
     */
    LinearLayout loadingLayout;
    RelativeLayout emptyLayout;
    private RelativeLayout titleLayout;
    TextView emptyText, errorText;
    ImageView arrowIcon;
    private ImageView closeIcon;
    private TextView retryButton;
    /**
     * Kept across view recreation so onCreateView inflates and wires the layout only once.
     */
    private View rootView;

    /**
     * Only the update flag travels in the arguments bundle; onCreate reads it back into
     * needUpdate.
     */
    public static BaseLoginFragment newInstance(Context context, CourseDetailBean userInfo,
            boolean isNeedUpdate) {
        BaseLoginFragment fragment = new MomentsFragment();
        fragment.setUserInfo(userInfo);
        fragment.setHostContext(context);
        Bundle args = new Bundle();
        args.putBoolean("isNeedUpdateSplendid", isNeedUpdate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every activity started from this fragment, such as the edit screen, uses the custom in
        // and out animations.
        getActivity().overridePendingTransition(R.anim.anim_activity_in,
                R.anim.anim_activity_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classList = new ArrayList();
        // Relies on arguments set by newInstance.
        needUpdate = getArguments().getBoolean("isNeedUpdateSplendid");
        prefs = AppPreferences.getInstance(getHostContext());
        if (null != getUserInfo() && null != getUserInfo().getTitle()) {
            schoolCode = prefs.getStudentId(getUserInfo().getTitle());
        }
        // Reads the stored pairs list and the last chosen class id and name for this user title.
        String curClassname = "";
        String userClassname = prefs.getUserClassname(getUserInfo().getTitle());
        String id = prefs.getMclassId(getUserInfo().getTitle());
        String classname = prefs.getMclassName(getUserInfo().getTitle());
        configDao = ShareDataCache.getInstance(getHostContext());
        try {
        	// Outside the special mode the class id comes from the user info status and no class
        	// name is set.
        	if (!isSpecialMode()) {
        		id = getUserInfo().getStatus();
        	}else if (userClassname != null && userClassname.length() > 0) {
                if(id != null && id.length() > 0 && classname != null && classname.length() > 0){
                    // The stored id and name are kept only while they still form a pair in the
                    // stored list.
                    if(DelimitedPairs.containsPair(userClassname,classname,id)){
                        curClassname = classname;
                    }else{
                        // Otherwise the first pair wins, e.g. a saved class missing from a
                        // refreshed list is replaced by its first key and first value, and no name
                        // fetch is needed.
                        if(DelimitedPairs.extractKeys(userClassname) != null && DelimitedPairs.extractKeys(userClassname).length >0){
                            id = DelimitedPairs.extractKeys(userClassname)[0];
                            curClassname = DelimitedPairs.extractValues(userClassname)[0];
                            shouldFetchName = false;
                        }else{
                            // No keys could be read, so the id is cleared and a fetch stays
                            // allowed.
                            shouldFetchName = true;
                            id = "";
                        }
                    }
                }else{
                    if(DelimitedPairs.extractKeys(userClassname) != null && DelimitedPairs.extractKeys(userClassname).length >0){
                        id = DelimitedPairs.extractKeys(userClassname)[0];
                        curClassname = DelimitedPairs.extractValues(userClassname)[0];
                        shouldFetchName = false;
                    }else{
                        shouldFetchName = true;
                        id = "";
                    }
                }
            } else {
                // No stored list yet: the id is cleared and shouldFetchName keeps its initial
                // true, so onCreateView may fetch.
                id = "";
            }
        	// getUserName and getPassword later supply the "classid" and "classname" extras in
        	// startEditActivity.
        	setUserName(id);
            setPassword(curClassname);

        } catch (Exception e) {
            // Any failure is printed and onCreate continues with whatever values were already set.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.inflater = inflater;
        // First call only; a later call returns the same tree after detaching it from its old
        // parent so the new container can take it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.moments_main, container, false);
            loadingLayout = (LinearLayout) rootView.findViewById(R.id.loading_layout);
            emptyLayout = (RelativeLayout) rootView.findViewById(R.id.empty_layout);
            retryButton = (TextView) rootView.findViewById(R.id.retry_button);
            errorText = (TextView) rootView.findViewById(R.id.error_text);
            titleLayout = (RelativeLayout) rootView.findViewById(R.id.title_layout);
            titleLayout.setOnClickListener(new FinishClickListener(this));
            emptyText = (TextView) rootView.findViewById(R.id.empty_text);
            arrowIcon = (ImageView) rootView.findViewById(R.id.arrow_icon);
            closeIcon = (ImageView) rootView.findViewById(R.id.close_icon);
            // The close icon is never shown by this fragment.
            closeIcon.setVisibility(View.GONE);
            String userClassname = prefs.getUserClassname(getUserInfo().getTitle());
            if (isSpecialMode()) {
                if (userClassname != null && userClassname.length() > 0) {
                    // A child is added only on a fresh start with no child already tagged with the
                    // selected id, so none is duplicated.
                    if (savedInstanceState == null &&
                        getChildFragmentManager().findFragmentByTag(getUserName()) == null) {
                        showClassFragment(getUserName(), false, null);
                    }
                    refreshClassView();
                } else {
                    // Without network, or when onCreate chose a class from stored pairs, the empty
                    // layout is shown without the title text or edit arrow.
                    if (NetworkUtils.isNetworkAvailable(getHostContext()) && shouldFetchName) {
                        startClassNameTask();
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        arrowIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                // On a restore the child fragments come back with the saved state, so nothing is
                // loaded here.
                if (savedInstanceState == null) {
                    if (NetworkUtils.isNetworkAvailable(getHostContext())) {
                        boolean isChange = prefs.isClassIdChange();
                        // The cached change flag is keyed by the user's end time plus
                        // "ClassIdChange"; without a cached entry the preference value is used.
                        AIDLShareData sharash3 = (AIDLShareData) configDao.get(new StringBuilder(String.valueOf(getUserInfo().getEndTime())).append("ClassIdChange").toString());
                        boolean classIdChangeFlag = sharash3 != null ? sharash3.getFlag().booleanValue() : isChange;
                        // The list is fetched when the class ids changed or this user has not
                        // fetched before; otherwise the stored JSON is reused.
                        if (classIdChangeFlag || prefs.isFirstNotChangeClass(getUserInfo().getTitle())) {
                            startSchoolChangeTask();
                        } else {
                            loadLocalClasses();
                        }
                        
                    } else {
                        loadLocalClasses();
                    }
                }
            }

            // Click handlers are set only with the first inflate, as the views are reused
            // afterwards.
            arrowIcon.setOnClickListener(this);
            retryButton.setOnClickListener(this);
        } else if (rootView.getParent() != null) {
            ((ViewGroup)rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    /**
     * Restores the school-change list from the JSON that SchoolChangeTask saved, picks its first
     * class and adds its child if missing.
     */
    private void loadLocalClasses() {
        String json = prefs.getSchoolChangeJson(getUserInfo().getTitle());
        if (!json.isEmpty()) {
            classList = ParserFactory.createSchoolChangeClassParser().parse(json);
            if (classList != null && classList.size() > 0) {
                currentClass = (ClassBean) classList.get(0);
                // The lookup tag is the teacher followed by the room; a child is added only when
                // no fragment has that tag.
                BaseLoginFragment item0Frag = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(new StringBuilder(String.valueOf(currentClass.getTeacher())).append(currentClass.getRoom()).toString());
                if (item0Frag == null) {
                    showClassFragment(((ClassBean) classList.get(0)).getName(), needUpdate, (ClassBean) classList.get(0));
                }
                setUserName(currentClass.getName());
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }

        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        // Runs in every case, so with zero or one class the plain title text is still shown.
        refreshClassView();
    }

    /**
     * At most one running instance; an AsyncTask can execute only once, so each run creates a new
     * object.
     */
    private void startClassNameTask() {
        if (classNameTask == null || classNameTask.getStatus() != AsyncTask.Status.RUNNING) {
            classNameTask = new ClassNameTask(this);
            classNameTask.execute();
        }
    }

    private void startSchoolChangeTask() {
        if (schoolChangeTask == null || schoolChangeTask.getStatus() != AsyncTask.Status.RUNNING) {
            schoolChangeTask = new SchoolChangeTask(this);
            schoolChangeTask.execute();
        }
    }

    /**
     * In the special mode the selector is always built and the edit arrow shown; otherwise a
     * selector appears only for more than one class, and zero or one class shows the
     * course_schedule_title text.
     */
    final void refreshClassView() {
        if (isSpecialMode()) {
            // 展开式菜单
            expandTab = (ViewExpandTab) rootView.findViewById(R.id.expandtab_view_systemtask);
            classSelector = new OptionSelectView(getHostContext(), WooSayApplication.getInstance()
                    .getCurrentUser(), false, null, 0);
            emptyText.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.VISIBLE);
            setupExpandTab();
            setSelectListener();
        } else {
            if (classList.size() > 1) {
                // 展开式菜单
                expandTab = (ViewExpandTab) rootView.findViewById(R.id.expandtab_view_systemtask);
                classSelector = new OptionSelectView(getHostContext(), WooSayApplication
                        .getInstance().getCurrentUser(), true, classList, 0);
                emptyText.setVisibility(View.GONE);
                arrowIcon.setVisibility(View.GONE);
                setupExpandTab();
                setSelectListener();
            } else {
                emptyText.setVisibility(View.VISIBLE);
                emptyText.setText(R.string.course_schedule_title);
                arrowIcon.setVisibility(View.GONE);
            }
        }
    }

    private void setupExpandTab() {
        ViewLayoutHolder taskItemHolder = new ViewLayoutHolder();
        taskItemHolder.setView(classSelector);
        // 手动设置expandtab的PopupWindow的高度
        int popupH = (int) (0.7 * ScreenUtil.getScreenHeight(getActivity()));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, popupH);
        // Margins of RelativeLayout.LayoutParams are in pixels.
        params.leftMargin = 10;
        params.rightMargin = 10;
        taskItemHolder.setLayoutParams(params);
        tabItems.add(taskItemHolder);
        ArrayList<String> tabTitles = new ArrayList<String>();
        tabTitles.add(getHostContext().getResources().getString(R.string.course_schedule_title));
        expandTab.addTabs(inflater, tabTitles, tabItems, R.color.tab_popup_bg);
        // The tab label starts as the selector's current text.
        expandTab.setItemText(classSelector.getShowText(), 0);
    }

    private void setSelectListener() {
        classSelector.setOnSelectListener(new TabSelectListener(this));
    }

    private boolean isSpecialMode() {
        // Evaluated on every call, so the mode follows whichever user is current at that moment.
        return WooSayApplication.getInstance().getCurrentUser().getGrade().equals("3");
    }

    private int indexOfTabView(View view) {

        // Stays -1 when the view is not held by any tab item.
        int tabIndex = -1;
        for (int i = 0; i < tabItems.size(); i++) {
            ViewLayoutHolder holder = tabItems.get(i);
            if (holder.getView() == view) {
                tabIndex = i;
                break;
            }
        }
        return tabIndex;
    }

    /**
     * index is shown as the tab text and stored via setPassword and setMclassName; name is
     * compared with getUserName and stored via setUserName and setMclassId.
     */
    void handleTabSelect(View view, String index, String name, int position) {

        expandTab.dismissPopup();
        int tabIndex = indexOfTabView(view);
        if (tabIndex >= 0) {
            String lastText = expandTab.getItemText(tabIndex);
            // The tab text is rewritten only when it differs from the selected text.
            if (!lastText.equals(index)) {
                expandTab.setItemText(index, tabIndex);
            }
        }
        if (isSpecialMode()) {
            // Picking the class already shown switches nothing.
            if (!name.equals(getUserName())) {
                setUserName(name);
                setPassword(index);
                switchClassFragment(getUserName(), false, null);
            }
        } else {
            // Both keys combine name, teacher and room, the same tag scheme showClassFragment uses
            // for ClassBean children.
            String tempStr = FragmentKeyUtil.buildKey(currentClass.getName(),currentClass.getTeacher(),currentClass.getRoom());
            String tempStr2 = FragmentKeyUtil.buildKey(((ClassBean)classList.get(position)).getName(),((ClassBean)classList.get(position)).getTeacher(), ((ClassBean)classList.get(position)).getRoom());
            // Switches only with a current class, a position inside the list and differing keys,
            // e.g. choosing the already shown class leaves the children as they are.
            if (null != currentClass
                    && classList.size() > 0
                    && classList.size() > position
                    && !tempStr.equals(tempStr2)) {
                setUserName(name);
                setPassword(index);
                currentClass = (ClassBean) classList.get(position);
                switchClassFragment(name, false, (ClassBean) classList.get(position));
            }
        }
        // The selection is saved even when unchanged, so onCreate restores it next time.
        prefs.setMclassId(getUserInfo().getTitle(), name);
        prefs.setMclassName(getUserInfo().getTitle(), index);
    }

    /**
     * Adds a new child without hiding the others; its tag is the class name, or the
     * FragmentKeyUtil key when a ClassBean is given.
     */
    void showClassFragment(String classname, boolean isNeedUpdate, ClassBean classBean) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if(null == classBean){
            transaction.add(R.id.moments_fragment_container,
                    MomentsItemFragment.newInstance(classname, getHostContext(), getUserInfo(),
                            isNeedUpdate, classBean), classname);
        }else{
            transaction.add(R.id.moments_fragment_container,
                    MomentsItemFragment.newInstance(classname, getHostContext(), getUserInfo(),
                            isNeedUpdate, classBean),FragmentKeyUtil.buildKey(classBean.getName(),classBean.getTeacher(),classBean.getRoom()));

        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Allows the commit after the state has been saved, as it can be called from task
        // callbacks at any time, at the price of losing the change on restore.
        transaction.commitAllowingStateLoss();
    }

    private void startEditActivity(CourseDetailBean userInfo) {
        Intent intent = new Intent(getActivity(), EditSplendidActivity.class);
        intent.putExtra("classid", getUserName());
        intent.putExtra("classname", getPassword());
        startActivity(intent);
    }

    /**
     * Hides the container's children and shows the child found under the same tag, or adds a new
     * one; a shown child keeps its view in the container. An empty class name queues no change.
     */
    private void switchClassFragment(String classname, boolean isNeedUpdate, ClassBean classBean) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The transaction is still committed with a back stack entry even when nothing was queued.
        if (!classname.isEmpty()) {
            for (Fragment page : getChildFragmentManager().getFragments()) {
                transaction.hide(page);
            }
            if (classBean == null) {
                BaseLoginFragment fragment = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(classname);
                if (fragment == null) {
                    // A refreshClassName call before this forces the new child to update, once.
                    if (!isFirstLoad) {
                        fragment = MomentsItemFragment.newInstance(classname, getHostContext(),
                                getUserInfo(), true, classBean);
                        isFirstLoad = true;
                    } else {
                        fragment = MomentsItemFragment.newInstance(classname, getHostContext(),
                                getUserInfo(), isNeedUpdate, classBean);
                    }
                }
                showPage(transaction, fragment, classname);
            } else {
                // Same key scheme as showClassFragment, so a class shown earlier is found again.
                String key = FragmentKeyUtil.buildKey(
                        classBean.getName(), classBean.getTeacher(), classBean.getRoom());
                BaseLoginFragment fragment = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(key);
                if (fragment != null) {
                    // The flag is read from the cache keyed by end time plus "SplendidData" and
                    // counts as false when no entry exists.
                    AIDLShareData shareata = configDao.get(new StringBuilder(
                            String.valueOf(getUserInfo().getEndTime())).append("SplendidData")
                            .toString());
                    boolean flag = shareata != null ? shareata.getFlag().booleanValue() : false;
                    // 标记为真且为首个班级的当天记录时，移除旧fragment并重新创建
                    if (flag && classBean.getName().equals(((ClassBean)classList.get(0)).getName()) &&
                            classBean.getRoom().equals(DateUtil.today())) {
                        // Removal and the new instance share one transaction; showPage adds the
                        // new one under the same key because it is not yet added.
                        transaction.remove(fragment);
                        fragment = MomentsItemFragment.newInstance(classBean.getName(),
                                getHostContext(), getUserInfo(), isNeedUpdate, classBean);
                    }
                } else {
                    fragment = MomentsItemFragment.newInstance(classBean.getName(),
                            getHostContext(), getUserInfo(), isNeedUpdate, classBean);
                }
                showPage(transaction, fragment, key);
            }
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // Each switch is pushed onto the back stack, so Back undoes the last switch.
        transaction.addToBackStack((String) null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * A child already in the container is shown again; otherwise it is added under the given tag.
     */
    private void showPage(FragmentTransaction transaction, BaseLoginFragment fragment, String tag) {
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.moments_fragment_container, fragment, tag);
        }
    }

    private void cancelTasks() {
        if (null != classNameTask && !classNameTask.isCancelled()) {
            // cancel(true) also interrupts the background thread, and a cancelled task gets
            // onCancelled instead of onPostExecute.
            classNameTask.cancel(true);
        }
        if (null != schoolChangeTask && !schoolChangeTask.isCancelled()) {
            schoolChangeTask.cancel(true);
        }
    }
    
    /**
     * Finds the child for the bean's student name and passes it the state and remark; in the
     * school-change mode the tag adds the current class's teacher and room.
     */
    public void onClassChanged(AttendanceBean bean) {
        if (null != this.currentClass) {
            String key = FragmentKeyUtil.buildKey(
                    bean.getStudentName(), currentClass.getTeacher(), currentClass.getRoom());
            BaseLoginFragment fragment = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(key);
            if (fragment != null) {
                // Every child found by these tags is cast to MomentsItemFragment.
                MomentsItemFragment item = (MomentsItemFragment) fragment;
                item.setShareText(bean.getState(), bean.getRemark());
            }
        } else {
            BaseLoginFragment fragment = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(bean.getStudentName());
            if (fragment != null) {
                MomentsItemFragment item = (MomentsItemFragment) fragment;
                item.setShareText(bean.getState(), bean.getRemark());
            }
        }
    }

    /**
     * 刷新班级名称
     */
    public void refreshClassName(String classname) {
        if (null != classSelector && null != classname) {
            try {
                // Empty names and the name already held by getUserName are ignored.
                if (classname.length() > 0
                        && !getUserName().equals(classname)) {
                    // Pauses the calling thread for 1500 ms before the selector is updated.
                    Thread.sleep(1500);
                    isFirstLoad = false;
                    // isFirstLoad is cleared first so the child created for this change loads with
                    // update true.
                    classSelector.setTextAdapterChange(classname);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 结束时取消未完成的任务
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tasks are cancelled here while rootView and its children stay referenced for the next
        // onCreateView.
        cancelTasks();
    }

    /**
     * Passes the class name to the child tagged with it, after a 1500 ms pause on the calling
     * thread; no child means nothing happens.
     */
    public void refreshFragmentName(String classname) {
        try {
            BaseLoginFragment fragment = (BaseLoginFragment) getChildFragmentManager().findFragmentByTag(classname);
            if (fragment != null) {
                Thread.sleep(1500);
                MomentsItemFragment item = (MomentsItemFragment) fragment;
                item.onClassChanged(classname);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != expandTab) {
            // Closes an open class popup when the fragment stops.
            expandTab.dismissPopup();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow_icon:
                startEditActivity(getUserInfo());
                break;
            // Retries the load that matches the current mode, or reports the lost network with a
            // long toast.
            case R.id.retry_button:
                if (NetworkUtils.isNetworkAvailable(getHostContext())) {
                    if (isSpecialMode()) {
                        startClassNameTask();
                    } else {
                        startSchoolChangeTask();
                    }
                } else {
                    Toast.makeText(getHostContext(),
                            getHostContext().getResources().getString(R.string.network_lost),
                            Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 页面统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name for the analytics library.
        MobclickAgent.onPageStart("MomentsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MomentsFragment");

    }

}
