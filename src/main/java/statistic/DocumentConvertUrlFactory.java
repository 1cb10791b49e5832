package statistic;

import app.statistic.domain.DocumentConvertUrl;
import dagger.internal.Factory;

/**
 * Hands out the single DocumentConvertUrl object; one shared instance of this factory serves every
 * binding (tracker.challenge.ui.ParticipateFragmentFactory reads it through Holder.INSTANCE).
 */
public final class DocumentConvertUrlFactory implements Factory<DocumentConvertUrl> {

    public static final class Holder {
        public static final DocumentConvertUrlFactory INSTANCE = new DocumentConvertUrlFactory();
    }

    @Override
    public DocumentConvertUrl get() {
        return DocumentConvertUrl.INSTANCE;
    }
}
