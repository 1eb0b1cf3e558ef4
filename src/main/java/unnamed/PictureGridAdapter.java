/*
 * Recycler adapter that shows bundled asset pictures in a grid. It tags every path outside
 * ALLOWED_ASSETS as VIP and marks each path in selectedPics as selected.
 */
package unnamed;

import android.content.Context;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import java.util.*;

public class PictureGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> items = new ArrayList<>();
    private ItemClickListener listener;

    public PictureGridAdapter(PictureBottomSheet sheet, Context context, Context imageContext) { }

    public void setOnBaseItemClickListener(ItemClickListener listener) { this.listener = listener; }

    /**
     * Appends without clearing, so a second call adds its items after the first list.
     */
    public void initList(List<String> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_f2_picture, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = items.get(position);
        View v = holder.itemView;
        Glide.with(v).load("file:///android_asset/" + path).into((ImageView) v.findViewById(R.id.img));
        TextView tag = v.findViewById(R.id.tag_tv);
        tag.setVisibility(PictureBottomSheet.ALLOWED_ASSETS.contains(path) ? View.GONE : View.VISIBLE);
        tag.setText("VIP");
        v.setSelected(PictureBottomSheet.selectedPics.contains(path));
        // The position is read at click time and may be -1 if the item is gone; the listener must
        // be set before any tap.
        v.setOnClickListener(view -> listener.onItemClick(path, view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() { return items.size(); }
}
