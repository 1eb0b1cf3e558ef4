package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;

import java.util.*;

public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.Holder> {
    private final PictureBottomSheet sheet;
    private final LayoutInflater inflater;
    private final Context imageContext;
    private final List<String> items = new ArrayList<>();
    private Loader2 listener;

    public PictureGridAdapter(PictureBottomSheet sheet, Context context, Context imageContext) {
        this.sheet = sheet;
        this.inflater = LayoutInflater.from(context);
        this.imageContext = imageContext;
    }

    public void setOnBaseItemClickListener(Loader2 listener) {
        this.listener = listener;
    }

    public void initList(List<String> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.comm_item_f2_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = items.get(position);
        Glide.with(imageContext).load(Uri.parse("file:///android_asset/" + path)).error(R.drawable.ic_tab_background).into(holder.img);
        boolean free = PictureBottomSheet.ALLOWED_ASSETS.isEmpty() || PictureBottomSheet.ALLOWED_ASSETS.contains(path);
        holder.tag.setVisibility(free ? View.GONE : View.VISIBLE);
        holder.tag.setText("VIP");
        holder.itemView.setSelected(PictureBottomSheet.selectedPics.contains(path));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(path, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tag;

        Holder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tag = view.findViewById(R.id.tag_tv);
        }
    }
}
