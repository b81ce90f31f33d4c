/*
 * Feeds a RecyclerView text banner that seems to scroll without end, with one TextView row per
 * position from the promotion_marquee_view layout. The item count and onBindViewHolder work
 * together: the count is huge, and each position is folded back onto the list with a modulo. The
 * list is read on every call, so any change to it must be followed by a notify call on the
 * adapter.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.InviteScrollDataBean;

import java.util.List;

/**
 * Endless banner. The item count is Integer.MAX_VALUE (0 for an empty list) and positions wrap
 * around the list.
 */
public class PromotionBannerAdapter extends RecyclerView.Adapter<PromotionBannerAdapter.BannerViewHolder> {

   /**
    * Held by reference, not copied; it must not be null, because getItemCount calls isEmpty on it.
    */
   public List<InviteScrollDataBean> items;
   public Context context;

   public PromotionBannerAdapter(Context context, List<InviteScrollDataBean> items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
      // Folds the large position back into the list, for example position 7 with 3 items gives
      // index 1. This is only reached when the list is non-empty, because getItemCount returns 0
      // otherwise.
      int index = position % items.size();
      holder.textView.setText(items.get(index).getDisplayText());
      // The tag holds the raw adapter position, not the folded index, so readers of the tag must
      // apply the same modulo themselves.
      holder.itemView.setTag(position);
   }

   @Override
   @NonNull
   public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      // Inflated with the parent for layout parameters but not attached, as RecyclerView attaches
      // the view itself.
      View itemView = LayoutInflater.from(context).inflate(R.layout.promotion_marquee_view, parent, false);
      return new BannerViewHolder(itemView);
   }

   @Override
   public int getItemCount() {
      // Effectively unbounded when there are entries, so scrolling never reaches an end.
      return items.isEmpty() ? 0 : Integer.MAX_VALUE;
   }

   public class BannerViewHolder extends RecyclerView.ViewHolder {
      public TextView textView;

      public BannerViewHolder(@NonNull View itemView) {
         super(itemView);
         this.textView = itemView.findViewById(R.id.tv);
      }
   }
}
