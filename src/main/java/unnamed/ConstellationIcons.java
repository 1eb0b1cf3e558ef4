/*
 * Builds, once at class load, a static lookup from the Chinese names of the twelve zodiac signs to
 * their drawable icons, each id wrapped in IconRes. Lookups must use the exact name strings; any
 * other name finds no entry.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

public final class ConstellationIcons {
   /**
    * Capacity 12 gives a 16-slot table whose default resize threshold of 12 holds all twelve
    * entries without rehashing.
    */
   public static final HashMap icons = new HashMap(12);

   static {
      icons.put("双子座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_gemini));
      icons.put("处女座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_virgo));
      icons.put("天秤座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_libra));
      icons.put("狮子座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_leo));
      icons.put("白羊座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_aries));
      icons.put("射手座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_sagittarius));
      icons.put("巨蟹座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_cancer));
      icons.put("摩羯座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_capricornus));
      icons.put("双鱼座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_pisces));
      icons.put("金牛座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_taurus));
      icons.put("天蝎座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_scorpio));
      icons.put("水瓶座", new ConstellationIcons.IconRes(R.drawable.ic_constellation_aquarius));
   }

   /**
    * Holds the drawable resource id of one sign's icon.
    */
   public static final class IconRes {
      public final int resId;

      public IconRes(int resId) {
         this.resId = resId;
      }
   }
}
