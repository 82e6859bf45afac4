/*
 * Captures the arguments for one of two DAO replace calls and runs that call when invoked with a
 * Continuation. Each constructor fixes the kind and stores its DAO in target. invoke then casts
 * target and the two extras back to the types that constructor took.
 */
package unnamed;

import com.quadevex.ps.data.local.dao.MediaDao_Impl;
import com.quadevex.ps.data.local.dao.TraktUserItemDao_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class MediaQueryTask implements SingleArgFunction {
  public final int kind;

  public final Object target;

  public final String key;

  public final List items;

  /**
   * Lists for kind 0 and Strings for kind 1, and invoke casts them according to the kind.
   */
  public final Object firstExtra;

  public final Object secondExtra;

  public MediaQueryTask(MediaDao_Impl dao, String key, List items, List firstExtra, List secondExtra) {
    this.kind = 0;
    this.target = dao;
    this.key = key;
    this.items = items;
    this.firstExtra = firstExtra;
    this.secondExtra = secondExtra;
  }

  public MediaQueryTask(TraktUserItemDao_Impl dao, String key, String firstExtra, String secondExtra, List items) {
    this.kind = 1;
    this.target = dao;
    this.key = key;
    this.firstExtra = firstExtra;
    this.secondExtra = secondExtra;
    this.items = items;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        MediaDao_Impl mediaDao_Impl = (MediaDao_Impl) this.target;
        List list2 = (List) this.firstExtra;
        List list3 = (List) this.secondExtra;
        Continuation continuation = (Continuation) obj;
        return MediaDao_Impl.replaceCategoryImpl(mediaDao_Impl, this.key, this.items, list2, list3, continuation);
      }
      // Every kind other than 0 lands here. The items list goes last in this call but second in
      // the kind 0 call.
      default: {
        TraktUserItemDao_Impl traktDao = (TraktUserItemDao_Impl) this.target;
        String first = (String) this.firstExtra;
        String second = (String) this.secondExtra;
        List list = this.items;
        Continuation continuation = (Continuation) obj;
        return TraktUserItemDao_Impl.replaceItemsImpl(traktDao, this.key, first, second, list, continuation);
      }
    }
  }
}
