/*
 * Injects a SelectAppealSubjectBottomSheetFragment with the view model factory, analytic error
 * handler, snackbar helper, screen-arguments storage and a subject list adapter. The analytic
 * plugin is created but left off the fragment.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.createappeal.selectsubject.SelectAppealSubjectBottomSheetFragment;
import ru.belmevo.profile.presentation.createappeal.selectsubject.SubjectListAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class SelectAppealSubjectBottomSheetFragmentMembersInjector
    implements AndroidInjector<SelectAppealSubjectBottomSheetFragment> {

  public final AppComponent component;

  public SelectAppealSubjectBottomSheetFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(SelectAppealSubjectBottomSheetFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    // the result is not injected into bottom sheet dialogs
    AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    // A fresh SubjectListAdapter with no constructor arguments is made for each injected fragment,
    // so no adapter state carries over between fragment instances.
    instance.subjectAdapter = new SubjectListAdapter();
  }
}
