/*
 * Shows a list of SearchBean results, each row with the bean's title and category label, and opens
 * a WasteDialog for the bean when a row is tapped. The list starts empty and is replaced as a
 * whole by setSearchBeans, which triggers a full rebind through notifyDataSetChanged. The activity
 * given to the constructor serves both to inflate rows and as the dialog's host.
 */
package app.main.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.privacy.WasteDialog;

import app.model.SearchBean;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private final Activity activity;
    private List<SearchBean> searchBeans;

    public SearchResultAdapter(Activity activity) {
        super();
        this.activity = activity;
        // Starting empty means getItemCount returns 0 until setSearchBeans is called.
        searchBeans = new ArrayList();
    }
    @Override
    public int getItemCount() {
        return searchBeans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SearchBean searchBean = searchBeans.get(position);
        holder.getTitleView().setText(searchBean.getTitle());
        holder.getContentView().setText(searchBean.getCategoryLabel());
        // The listener is replaced on every bind, so a recycled row opens the dialog for the bean
        // it currently shows.
        holder.itemView.setOnClickListener((v) -> {
            final WasteDialog wasteDialog = new WasteDialog(activity, searchBean);
            wasteDialog.show();
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout attributes are applied, and attachToRoot is
        // false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_item_search_result, parent, false);
        return new ViewHolder(itemView);
    }

    public final void setSearchBeans(List<SearchBean> searchBeanList) {
        // The caller's list is stored as given, and binds read from it directly.
        searchBeans = searchBeanList;
        notifyDataSetChanged();
    }
    /**
     * Finds the two text views once per row view, so each bind only sets text.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView titleView;
        public ViewHolder( View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public final TextView getContentView() {
            return contentView;
        }

        public final TextView getTitleView() {
            return titleView;
        }
    }

}
