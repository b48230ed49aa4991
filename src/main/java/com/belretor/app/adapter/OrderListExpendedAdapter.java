/*
 * Shows an order's items as a vertical progress list: each row has the product name, total,
 * assigned and pending quantities, and a marker that turns green with a white tick once nothing is
 * pending. The last row's connecting line is shortened after layout so the line ends at that row's
 * middle.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.get_order_item.Datum;

import java.util.ArrayList;

public class OrderListExpendedAdapter extends RecyclerView.Adapter<OrderListExpendedAdapter.ViewHolder> {

    Context context;
    /**
     * Items bound by position; assigned quantity is held as a string and parsed for the pending
     * count.
     */
    ArrayList<Datum> machineLists;

    public OrderListExpendedAdapter(Context contex, ArrayList<Datum> machineLists) {
        this.machineLists=machineLists;
        this.context = contex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.order_progress_adapter_expended, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewholder, int i) {
        viewholder.txt_view.setText(machineLists.get(i).getProductName());
        viewholder.total_qty.setText(""+machineLists.get(i).getQuantity());
        viewholder.assign_tv.setText(machineLists.get(i).getAssignedQty());

        // Pending is quantity minus the parsed assigned count, e.g. 10 and "4" give 6.
        viewholder.pending_tv.setText(""+(
                machineLists.get(i).getQuantity()- Integer.parseInt(machineLists.get(i).getAssignedQty())));

        // Zero or negative pending, as with 10 ordered and "12" assigned, counts as complete and
        // shows the green marker.
        if ((machineLists.get(i).getQuantity()- Integer.parseInt(machineLists.get(i).getAssignedQty())) <= 0){
            viewholder.rectangle_iv.setImageDrawable(context.getDrawable(R.drawable.ic_rectangle_green));
            viewholder.tick_iv.setImageDrawable(context.getDrawable(R.drawable.ic_tick_white));
        }else {
            viewholder.rectangle_iv.setImageDrawable(context.getDrawable(R.drawable.ic_rectangle));
            viewholder.tick_iv.setImageDrawable(context.getDrawable(R.drawable.ic_tick_grey));
        }

        // the last row's vertical line only reaches down to its middle
        if (i == getItemCount() - 1) {
            // The row height is only known after layout, so the resize waits for the next global
            // layout pass.
            viewholder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once per bind rather than on every
                    // later layout.
                    viewholder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int height = viewholder.itemView.getHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewholder.vertical_line.getLayoutParams();
                    // A 120 px row gives a 60 px line anchored at the top; the cast requires the
                    // line's parent to be a LinearLayout.
                    params.height = height/2;
                    params.gravity= Gravity.TOP;
                    viewholder.vertical_line.setLayoutParams(params);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return machineLists.size();
    }

    /**
     * Looks up the row views once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_view,total_qty,assign_tv,pending_tv;
        ImageView rectangle_iv,tick_iv;
        View vertical_line;

        public ViewHolder(View itemView) {
            super(itemView);

            txt_view = (TextView) itemView.findViewById(R.id.order_head);
            total_qty = (TextView) itemView.findViewById(R.id.total_qty);
            assign_tv = (TextView) itemView.findViewById(R.id.assign_tv);
            pending_tv = (TextView) itemView.findViewById(R.id.pending_tv);

            rectangle_iv = (ImageView) itemView.findViewById(R.id.rectangle_iv);
            tick_iv = (ImageView) itemView.findViewById(R.id.tick_iv);
            vertical_line = itemView.findViewById(R.id.vertical_line);
        }
    }
}
