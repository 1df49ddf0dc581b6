/*
 * Forwards each observed value to SearchViewModel.filterPrograms, casting it to a List without a
 * check.
 */
package unnamed;

import java.util.List;

public final   class ChannelsForProgramsObserver<T> implements ValueConsumer {
    public final  SearchViewModel viewModel;

    public ChannelsForProgramsObserver(SearchViewModel sea) {
        this.viewModel = sea;
    }

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        viewModel.filterPrograms(it);
    }
}
