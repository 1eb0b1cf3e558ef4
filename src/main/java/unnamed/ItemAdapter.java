package unnamed;

import android.view.*;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.raccoon.dialogwidget.R;

import java.io.File;
import java.util.*;
import java.util.Arrays;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    private final List<File> items = new ArrayList<>();
    private Loader2 clickListener;
    private OnItemClickListener longClickListener;

    public interface OnItemClickListener {
        void onHeadPictureSelected(Object file, View view, int position);
    }

    public interface OnPreviewListener {
        void showPreviewDialog(Object file, View view, int position);
    }

    public void setOnItemClickListener(Loader2 listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemClickListener listener) {
        longClickListener = listener;
    }

    public void showDir(File dir) {
        items.clear();
        File[] files = dir.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            items.addAll(Arrays.asList(files));
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_f2_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        File file = items.get(position);
        Glide.with(holder.img).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.ic_tab_background).into(holder.img);
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(file, v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener == null) {
                return false;
            }
            longClickListener.onHeadPictureSelected(file, v, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView img;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
