// Stand-in for the consent SDK's builder of a form's object graph.
package builders;

import consent.ConsentComponent;
import consent.FormData;

public final class FormComponentBuilder {
    public final ConsentComponent parent;
    public FormData formData;

    public FormComponentBuilder(ConsentComponent parent) {
        this.parent = parent;
    }
}
