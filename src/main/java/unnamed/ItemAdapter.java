/*
 * Recycler adapter that shows the plain files of one directory as a picture grid, newest first,
 * with each image loaded through Glide. Taps go to an ItemClickListener and long presses to an
 * OnItemClickListener, and both are set before binding.
 */
package unnamed;

import android.view.*;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import java.io.File;
import java.util.*;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<File> items = new ArrayList<>();
    private ItemClickListener clickListener;
    private OnItemClickListener longClickListener;

    public interface OnItemClickListener {
        void onHeadPictureSelected(Object file, View view, int position);
    }

    public interface OnPreviewListener {
        void showPreviewDialog(Object file, View view, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) { clickListener = listener; }

    public void setOnItemLongClickListener(OnItemClickListener listener) { longClickListener = listener; }

    public void showDir(File dir) {
        items.clear();
        // listFiles returns null when dir is not a readable directory, which leaves the list
        // empty; the File::isFile filter drops subdirectories.
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            items.addAll(Arrays.asList(files));
            // Sorts in descending order of modification time, so files stamped 300 and 100 come
            // out 300 first.
            items.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder class is abstract, so an empty anonymous subclass wraps the inflated item
        // view.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_f2_picture, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File file = items.get(position);
        ImageView img = holder.itemView.findViewById(R.id.img);
        Glide.with(img).load(file).into(img);
        // The position is captured at bind time, and both listeners must be set before the user
        // taps or long-presses.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(file, v, position));
        holder.itemView.setOnLongClickListener(v -> {
            longClickListener.onHeadPictureSelected(file, v, position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() { return items.size(); }
}
