/*
 * Defines access to the platform accounts of one account type: the Context and AccountManager it
 * works through, lookup of an Account for an AccountManagerData entry, listing of all entries, and
 * a per-user check.
 */
package accounts.provider;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.vk.dto.common.id.UserId;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AccountSource {
   @NotNull
   Context getContext();

   @NotNull
   String getAccountType();

   @NotNull
   AccountManager getAccountManager();

   Account getAccount(@NotNull AccountManagerData data);

   @NotNull
   List<AccountManagerData> getAccountList();

   boolean hasUserAccount(@NotNull UserId userId);
}
