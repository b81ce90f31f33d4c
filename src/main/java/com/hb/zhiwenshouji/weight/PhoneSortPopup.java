/*
 * Shows a bubble popup listing five sort options with codes 0 to 4 and highlights the row whose
 * code equals the sortType given to the constructor. A tap reports that row's code to
 * SortSelectListener and then dismisses the popup. The list is built in onCreate, after the
 * library inflates the layout from getImplLayoutId, so adapter stays null until then.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneSortDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSortBean;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.chad.library.adapter.base.listener.OnItemClickListener;


public class PhoneSortPopup  extends BubbleAttachPopupView {
    public Context context;
    public SortSelectListener listener;

    /**
     * Code of the current sort; a value outside 0 to 4 leaves no row highlighted.
     */
    public int sortType;

    public PhoneSortDialogAdapter adapter;

    public PhoneSortPopup(@NonNull Context context,int sortType,SortSelectListener listener) {
        super(context);
        this.context=context;
        this.sortType=sortType;
        this.listener=listener;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_phone_sort;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        adapter=new PhoneSortDialogAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Row order is fixed, so a row's position matches its sort code, but the click handler
        // reads the code from the bean rather than relying on that.
        adapter.addData(new PhoneSortBean(0, getContext().getDrawable(R.drawable.cphone_phone_default_sort), getContext().getString(R.string.cphone_phone_default_sort),false));
        adapter.addData(new PhoneSortBean(1, getContext().getDrawable(R.drawable.cphone_phone_name_sort_up), getContext().getString(R.string.cphone_phone_name_sort_up),false));
        adapter.addData(new PhoneSortBean(2, getContext().getDrawable(R.drawable.ic_phone_name_sort_down), getContext().getString(R.string.cphone_phone_name_sort_down),false));
        adapter.addData(new PhoneSortBean(3, getContext().getDrawable(R.drawable.ic_phone_sort_up), getContext().getString(R.string.cphone_phone_time_sort_up),false));
        adapter.addData(new PhoneSortBean(4, getContext().getDrawable(R.drawable.ic_phone_sort_down), getContext().getString(R.string.cphone_phone_time_sort_down),false));

        // Marks every row whose code matches; since the five codes are distinct, at most one row
        // ends up selected.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getSortType()==sortType){
                adapter.getData().get(i).setSelected(true);
            }
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null!=listener){
                    // Uses the outer adapter field instead of the callback parameter of the same
                    // name, which is typed with wildcards and so has no getSortType on its items.
                    listener.onSortSelected(PhoneSortPopup.this.adapter.getData().get(position).getSortType());
                }
                dismiss();
            }
        });
    }


    /**
     * Receives the code of the tapped row, from 0 to 4.
     */
    public interface SortSelectListener{
        void onSortSelected(int sortType);
    }
}
