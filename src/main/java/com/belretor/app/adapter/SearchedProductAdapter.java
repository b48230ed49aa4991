/*
 * Shows a growing list of products by name for picking. Tapping a row's card or its radio button
 * hands that row's Datum to the click listener. When the row three from the end is bound and no
 * load is pending, the adapter sets its loading flag and calls onLoadMore; the host then appends
 * the next page through addProducts, which clears the flag.
 */
package com.belretor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.belretor.app.R;
import com.belretor.app.model.get_product_list.Datum;

import java.util.ArrayList;

public class SearchedProductAdapter extends RecyclerView.Adapter<SearchedProductAdapter.ViewHolder> {

    private ArrayList<Datum> datumArrayList;
    private Context context;
    //interface to report item clicks
    private OnProductItemClickListner onProductItemClickListner;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Stops repeated onLoadMore calls while a page is being fetched. It is cleared by addProducts
     * or by setLoading(false).
     */
    private boolean isLoading = false;
    private static final int VISIBLE_THRESHOLD = 3;

    public SearchedProductAdapter(Context context, ArrayList<Datum> datumArrayList, OnProductItemClickListner onProductItemClickListner, OnLoadMoreListener onLoadMoreListener) {
        this.context = context;
        this.datumArrayList = datumArrayList;
        this.onProductItemClickListner = onProductItemClickListner;
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Appends into the same list given to the constructor, refreshes all rows, and then allows the
     * next load request.
     */
    public void addProducts(ArrayList<Datum> datumArrayList) {
        this.datumArrayList.addAll(datumArrayList);
        notifyDataSetChanged();
        setLoading(false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.search_product, parent, false);
        return new ViewHolder(view);
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Datum datum = datumArrayList.get(position);
        holder.productName.setText(datum.getName());
        //notify listener when the product is clicked
        holder.customerList_CV.setOnClickListener(view -> onProductItemClickListner.onItemClick(datum));
        holder.customerList_RB.setOnClickListener(view -> onProductItemClickListner.onItemClick(datum));

        // Only the exact position count minus three triggers a load; with 20 items that is
        // position 17. With fewer than three items no position matches, so no load is requested.
        if (position == getItemCount() - VISIBLE_THRESHOLD && !isLoading) {
            if (onLoadMoreListener != null) {
                isLoading = true;
                onLoadMoreListener.onLoadMore();
            }
        }

    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    //view holder for items
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        CardView customerList_CV;
        RadioButton customerList_RB;

        public ViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.ProductNameList_TV);
            customerList_CV = itemView.findViewById(R.id.customerList_CV);
            customerList_RB = itemView.findViewById(R.id.customerList_RB);
        }
    }

    public interface OnProductItemClickListner {
        void onItemClick(Datum datum);
    }

    //load more listener
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
