/*
 * Shows a narrow top-left panel holding a two-level expandable list built from fixed sample data:
 * three group titles, each mapped to six child strings. StringMapExpandableAdapter receives the
 * title list and a map keyed by those same titles, so each group is paired with its children
 * through its title string. Tapping a child only shows a short toast that names it. The first
 * group opens already expanded.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.StringMapExpandableAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ScreenUtils;

public class ExpandableListDialog extends Dialog {

    public Context context;
    /**
     * Only the two-argument constructor sets this field.
     */
    public ItemSelectListener listener;

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    public ExpandableListDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ExpandableListDialog(@NonNull Context context, ItemSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int mScreenWidth = ScreenUtils.getScreenWidth(context);
            // The panel is 60% of the screen width, so a 1080 wide screen gives 648.
            layoutParams.width = (int) (mScreenWidth * 0.6);
            window.setAttributes(layoutParams);

            setCancelable(true);
            setContentView(R.layout.dialog_expandable_listview);

            ExpandableListView listView = findViewById(R.id.expand_listview);

            // 创建数据
            List<String> groupList = new ArrayList<>();
            // The group titles (fruit, vegetables, meat) also serve as the keys of childMap below.
            groupList.add("水果");
            groupList.add("蔬菜");
            groupList.add("肉类");

            // Each key must equal a groupList entry to pair with that group. The keys come from
            // groupList.get so they stay identical.
            Map<String, List<String>> childMap = new HashMap<>();

            // 水果的子数据
            List<String> fruits = new ArrayList<>();
            // Three names are listed twice, so each group has six children. The repeats sit at
            // separate child positions.
            fruits.add("苹果");
            fruits.add("香蕉");
            fruits.add("橙子");
            fruits.add("苹果");
            fruits.add("香蕉");
            fruits.add("橙子");
            childMap.put(groupList.get(0), fruits);

            // 蔬菜的子数据
            List<String> vegetables = new ArrayList<>();
            vegetables.add("胡萝卜");
            vegetables.add("西红柿");
            vegetables.add("黄瓜");
            vegetables.add("胡萝卜");
            vegetables.add("西红柿");
            vegetables.add("黄瓜");
            childMap.put(groupList.get(1), vegetables);

            // 肉类的子数据
            List<String> meats = new ArrayList<>();
            meats.add("牛肉");
            meats.add("猪肉");
            meats.add("鸡肉");
            meats.add("牛肉");
            meats.add("猪肉");
            meats.add("鸡肉");
            childMap.put(groupList.get(2), meats);

            // 设置适配器
            StringMapExpandableAdapter adapter = new StringMapExpandableAdapter(context, groupList, childMap);
            listView.setAdapter(adapter);

            // 处理组点击事件
            listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // 返回false以允许默认的展开/折叠行为
                    return false;
                }
            });

            // 处理子项点击事件
            listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // The child is looked up by group and child index, and the cast expects it to
                    // be a String.
                    String selectedItem = (String) adapter.getChild(groupPosition, childPosition);
                    Toast.makeText(context, "选择了: " + selectedItem, Toast.LENGTH_SHORT).show();
                    // Returning true marks the child click as handled.
                    return true;
                }
            });

            // 默认展开第一个组
            listView.expandGroup(0);

        }
    }
}
