package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public final class ItemPicker {
    public interface PickerListener {
        void onItemSelected(int position, String value);
    }

    private final AlertDialog.Builder builder;

    public ItemPicker(Context context, CharSequence title, List<String> items, PickerListener listener) {
        String[] texts = items.toArray(new String[0]);
        builder = new AlertDialog.Builder(context).setTitle(title)
                .setItems(texts, (d, which) -> listener.onItemSelected(which, texts[which]));
    }

    public AlertDialog show() {
        return builder.show();
    }
}
