/*
 * Always returns a ChannelOptionsViewModel, whatever class is requested. It builds it from the
 * group data in the host activity's lazily created options holder, so the first create call forces
 * that lazy value.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.Lazy;
import ar.zalvilin.livetv.settings.ui.groupoptions.GroupOptionsActivity;

public final class GroupOptionsViewModelFactory implements ModelProvider.ModelFactory {
    public final FactoryHost host;

    public GroupOptionsViewModelFactory(FactoryHost factoryHost) {
        host = factoryHost;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Lazy optionsDelegate = host.this$0.optionsDelegate;
        ChannelGroupData groupData = ((GroupOptionsActivity.OptionsHolder) optionsDelegate.getValue()).groupData;
        return (T) new ChannelOptionsViewModel(groupData);
    }
}
