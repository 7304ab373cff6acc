package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class LogEventSender implements oc7 {
    public final hc7 config;
    public final js2 lazyEncoder;

    /**
     * ad5.b(context) runs before ad5.a(), which reads the state it set up. The encoder is wrapped
     * in js2, so creating it is deferred until first get().
     */
    public LogEventSender(Context context, hc7 hc7Var) {
        this.config = hc7Var;
        kx kxVar = kx.e;
        ad5.b(context);
        yc5 yc5Var = ad5.a().c(kxVar);
        if (kx.d.contains(new ub1("json"))) {
            new js2(new wd7(yc5Var, 0));
        }
        this.lazyEncoder = new js2(new wd7(yc5Var, 1));
    }

    @Override
    public final void a(y45 event) {
        zc5 transport = (zc5) lazyEncoder.get();
        he3 encoderConfig = he3.h0;
        ca5 request = (ca5) event.y;
        ((fr0) event.X).i = false;
        fr0 builder = (fr0) event.X;
        builder.g = Boolean.FALSE;
        request.y = new k87(builder);

        System.currentTimeMillis();
        hz6 metrics = new hz6(request);
        ca5 registry = new ca5(6);
        encoderConfig.n(registry);
        HashMap objectEncoders = new HashMap<>((HashMap) registry.y);
        HashMap valueEncoders = new HashMap<>((HashMap) registry.X);
        tz5 fallbackEncoder = (tz5) registry.Y;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            d06 encoderContext = new d06(stream, objectEncoders, valueEncoders, fallbackEncoder);
            ta1 encoder = (gg3) objectEncoders.get(hz6.class);
            if (encoder == null) {
                throw new vb1("No encoder for ".concat(String.valueOf(hz6.class)));
            }
            encoder.a(metrics, encoderContext);
        } catch (IOException e) {
        }

        transport.a(new mk(stream.toByteArray(), qp3.VERY_LOW, null));
    }
}
