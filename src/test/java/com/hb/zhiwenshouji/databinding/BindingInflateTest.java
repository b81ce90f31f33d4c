package com.hb.zhiwenshouji.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.hb.zhiwenshouji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bound layouts inflate through their binding classes, with every required view found. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void boundLayoutsInflateWithTheirViews() {
        // DrawerLayout root: the team list sits in a start drawer that MainActivity opens.
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        assertNotNull(main.viewPager);
        main.drawerLayout.open();
        assertTrue(main.drawerLayout.isOpen());

        // NestedScrollView root; the radio buttons sit in their groups, so checking one reaches it.
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater);
        login.rbEmail.setChecked(true);
        assertEquals(R.id.rb_email, login.rgLoginType.getCheckedRadioButtonId());

        // Included layouts are bound as their own bindings.
        FragmentCloudDriveBinding cloudDrive = FragmentCloudDriveBinding.inflate(inflater);
        assertSame(cloudDrive.emptyView.getRoot(), cloudDrive.getRoot().findViewById(R.id.emptyView));
        ActivityPhoneRenewBinding renew = ActivityPhoneRenewBinding.inflate(inflater);
        assertEquals(View.GONE, renew.layoutError.getRoot().getVisibility());
        assertNotNull(renew.rvRenew);

        // The list of the member screen refreshes inside its SwipeRefreshLayout.
        ActivityMemberManageBinding members = ActivityMemberManageBinding.inflate(inflater);
        assertSame(members.swipeRefresh, members.rvList.getParent());

        assertNotNull(FragmentMineOneBinding.inflate(inflater).functionRecycler);
        assertNotNull(AdapterReplaceReaseonBinding.inflate(inflater).tv);
        assertNotNull(ItemPayTypeFilterBinding.inflate(inflater).tvName);
        assertNotNull(ActivitySettingBinding.inflate(inflater).titleBar);
        assertNotNull(ActivityChangePhoneBinding.inflate(inflater).f);
    }
}
