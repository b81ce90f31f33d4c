/*
 * Shows the details of one ContainerSkuListItem passed in through the launching intent. initView
 * reads the SKU from the intent extra and stops if it is absent. Otherwise it calls bindSku to
 * fill in the name, description and CPU/RAM/storage figures and to apply a colour theme picked
 * from ChannelResolver's level. It then lists the SKU's apps in a four-column grid, or hides that
 * section. The sku field is state shared with addTags, which turns the SKU's tag strings into chip
 * views, so addTags relies on initView having assigned it first.
 */
package com.hb.zhiwenshouji.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FitAppAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerSkuListItem;
import com.hb.zhiwenshouji.databinding.ActivityPhoneParamBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneParamViewModel;

import app.util.DebounceClickListener;
import app.util.ChannelResolver;

/**
 * The two type arguments tie the base class to this screen's generated view binding and view
 * model, which are supplied by createBinding and createViewModel below.
 */
public class PhoneParamActivity extends BaseMVVMActivity<ActivityPhoneParamBinding, PhoneParamViewModel> {

    /**
     * Intent extra key under which callers must put the SKU as a Serializable; initView casts
     * whatever it finds here to ContainerSkuListItem.
     */
    public static final String intentSkuKey = "intent_sku";

    /**
     * Grid adapter for the SKU's app list, created in initView and attached even when the list is
     * empty.
     */
    public FitAppAdapter fitAppAdapter;

    /**
     * Set only in initView from the intent extra; it stays null when the extra is missing, and
     * addTags reads it without its own null check.
     */
    public ContainerSkuListItem sku;

    @Override
    public void initData() {

    }


    @Override
    public PhoneParamViewModel createViewModel(ViewModelProvider provider) {
        // ViewModelProvider returns the PhoneParamViewModel it already holds for its owner, or
        // creates and stores one if there is none.
        return provider.get(PhoneParamViewModel.class);
    }

    @Override
    public ActivityPhoneParamBinding createBinding() {
        // Inflates the layout with the activity's own inflater and no parent view, so the
        // binding's root is a standalone view.
        return ActivityPhoneParamBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills the header and spec boxes from the given SKU, then restyles the same views for the
     * current channel level. It touches only views and does not store the argument, so initView
     * assigns the field separately.
     */
    public final void bindSku(ContainerSkuListItem sku) {
        //VIP内容
        binding.tvVipContent.setText(sku.getDes());
        //sku名称
        binding.tvSkuName.setText(sku.getSkuName());

        // When extensions are null the three spec numbers keep whatever text the layout gives
        // them, but the styling below is still applied.
        if (sku.getExtensions() != null) {
            // The core count is concatenated with a localized suffix from resources; for example a
            // CPU value of 8 shows as "8" followed by the R.string.cphonebuy_core text.
            binding.tvCpuNum.setText(sku.getExtensions().getCpu() + getResources().getString(R.string.cphonebuy_core));
            // RAM and storage get a literal "G" suffix, so a RAM value of 6 and storage of 64
            // display as "6G" and "64G". No unit conversion is done.
            binding.tvRamNum.setText(sku.getExtensions().getRam() + "G");
            binding.tvRomNum.setText(sku.getExtensions().getStorage() + "G");
        }

        // styling for the current VIP level; anything not matched uses the "ten" style
        int p = ChannelResolver.resolveChannelLevel();
        // Each of the ten branches sets the same sixteen views: title background, diamond icon,
        // name colours, description colour, and for each of CPU, RAM and ROM the box background,
        // icon, number colour and title colour. A view added to the theme has to be added to every
        // branch, or it will keep the previous or default look on some levels.
        if (p == 1) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_diamond);
            // tvSkuName is a custom view that takes two colours, the level's main colour and its
            // matching _second colour; every other text view here uses only the main one.
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip), getResources().getColor(R.color.color_vip_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip));
            // The CPU, RAM and ROM boxes share one stroke background per level; only their icons
            // differ.
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip));
        } else if (p == 2) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_gvip_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_gvip_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_gvip), getResources().getColor(R.color.color_gvip_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_gvip_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_gvip);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_gvip_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_gvip);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_gvip_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_gvip);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_gvip));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_gvip));
        } else if (p == 3) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_kvip_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_kvip_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_kvip), getResources().getColor(R.color.color_kvip_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_kvip_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_kvip);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_kvip_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_kvip);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_kvip_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_kvip);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_kvip));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_kvip));
        } else if (p == 4) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_xvip_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_xvip_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_xvip), getResources().getColor(R.color.color_xvip_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_xvip_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_xvip);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_xvip_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_xvip);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_xvip_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_xvip);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_xvip));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_xvip));
        } else if (p == 5) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_cvip_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_cvip_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_cvip), getResources().getColor(R.color.color_cvip_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_cvip_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_cvip);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_cvip_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_cvip);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_cvip_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_cvip);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_cvip));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_cvip));
        } else if (p == 6) {
            // From level 6 upward the resource names use a spelled-out number (vip_six and so on)
            // instead of a letter prefix, so a new level's drawables and colours must follow that
            // naming to be found here.
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_six_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_six_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip_six), getResources().getColor(R.color.color_vip_six_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_six_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip_six);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_six_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip_six);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_six_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip_six);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip_six));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip_six));
        } else if (p == 7) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_seven_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_seven_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip_seven), getResources().getColor(R.color.color_vip_seven_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_seven_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip_seven);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_seven_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip_seven);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_seven_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip_seven);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip_seven));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip_seven));
        } else if (p == 8) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_eight_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_eight_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip_eight), getResources().getColor(R.color.color_vip_eight_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_eight_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip_eight);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_eight_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip_eight);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_eight_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip_eight);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip_eight));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip_eight));
        } else if (p == 9) {
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_nine_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_nine_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip_nine), getResources().getColor(R.color.color_vip_nine_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_nine_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip_nine);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_nine_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip_nine);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_nine_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip_nine);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip_nine));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip_nine));
        } else {
            // For example a level of 0, a negative value or 10 or more all land in this branch.
            binding.llTitleBg.setBackgroundResource(R.drawable.bg_radius_15dp_vip_ten_low_shadow);
            binding.ivDiamond.setImageResource(R.drawable.ic_common_vip_ten_diamond);
            binding.tvSkuName.setColors(getResources().getColor(R.color.color_vip_ten), getResources().getColor(R.color.color_vip_ten_second));
            binding.tvVipContent.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.llCpu.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_ten_four);
            binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip_ten);
            binding.tvCpuNum.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.tvCpuTitle.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.llRam.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_ten_four);
            binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip_ten);
            binding.tvRamNum.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.tvRamTitle.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.llRom.setBackgroundResource(R.drawable.bg_radius_25dp_stroke_background_vip_ten_four);
            binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip_ten);
            binding.tvRomNum.setTextColor(getResources().getColor(R.color.color_vip_ten));
            binding.tvRomTitle.setTextColor(getResources().getColor(R.color.color_vip_ten));
        }
    }


    @Override
    public void addTags() {
        // Iterates the SKU's tag list, so the list must be non-null. An empty list simply adds no
        // chips.
        for (String tag : sku.getTagList()) {
            // Each tag gets its own TextView, built in code rather than inflated, so its look is
            // set entirely by the calls below.
            TextView textView = new TextView(this);
            textView.setText(tag);
            textView.setBackgroundResource(R.drawable.bg_radius_8dp_backgroud);
            textView.setTextColor(getResources().getColor(R.color.color_content));
            // The single-argument setTextSize interprets 14 as scaled pixels, so the chip text
            // follows the user's font scale.
            textView.setTextSize(14);
            // setPadding takes raw pixels, not dp, so the chip's inner spacing of 40 horizontal
            // and 12 vertical looks smaller on denser screens.
            textView.setPadding(40, 12, 40, 12);
            textView.setGravity(Gravity.CENTER);

            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
            );
            // Right and bottom margins of 24 pixels space chips apart both along a row and between
            // wrapped rows. Left and top stay 0, so the first chip sits flush with the container.
            params.setMargins(0, 0, 24, 24);
            textView.setLayoutParams(params);

            // Chips are appended without clearing the flexbox first, so each extra call adds
            // another full set of tags after the existing ones.
            binding.flexboxLayout.addView(textView);
        }
    }

    @Override
    public void initView() {
        // getSerializableExtra returns null when no extra was put under the key, and the cast then
        // yields null rather than throwing.
        sku = (ContainerSkuListItem) getIntent().getSerializableExtra(intentSkuKey);
        // Returning here leaves the screen unbound: no text, no back-button listener and no
        // adapter, and the sku field remains null.
        if (sku == null) return;

        // bindSku runs before the list setup, so the header and theme are in place even if the app
        // list turns out to be empty.
        bindSku(sku);

        // The back arrow closes the activity; finish is wrapped in DebounceClickListener rather
        // than being set as the listener directly.
        binding.ivBack.setOnClickListener(new DebounceClickListener(v -> finish()));

        // The default option is checked before the listener is attached, so this initial selection
        // does not trigger the callback.
        binding.rbFit.setChecked(true);
        binding.rgApp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbFit.getId()) {

            } else if (checkedId == binding.rbUnfit.getId()) {

            }
        });

        // The adapter is created and attached before the emptiness check, so the RecyclerView
        // always has an adapter even when it is hidden.
        fitAppAdapter = new FitAppAdapter();
        // A span count of 4 lays out the apps four per row; for example 10 apps fill two full rows
        // and a third row of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(fitAppAdapter);

        // Both a null list and an empty list take the else branch, hiding the title and grid
        // together so no empty heading is shown.
        if (sku.getAppList() != null && sku.getAppList().size() > 0) {
            binding.tvAppTitle.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Hands the SKU's app list to the adapter. The list is only passed on here; this
            // activity does not keep its own copy.
            fitAppAdapter.setList(sku.getAppList());
        } else {
            // GONE rather than INVISIBLE, so the hidden title and grid take up no space in the
            // layout.
            binding.tvAppTitle.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
