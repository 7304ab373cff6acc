package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Kind 0 loads string models through a Uri loader: "/path" and scheme-less strings become file
 * Uris, others are parsed; an empty string or a Uri the loader doesn't handle gives null.
 */
public final class StringLoader implements ModelLoader {
    public final ModelLoader uriLoader;
    public final int kind;

    public StringLoader(ModelLoader uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof String;
    }

    @Override
    public Object buildLoadData(Object model, int width, int height) {
        String text = (String) model;
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Uri uri;
        if (text.charAt(0) == '/') {
            uri = Uri.fromFile(new File(text));
        } else {
            uri = Uri.parse(text);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(text));
            }
        }
        if (!uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height);
    }
}
