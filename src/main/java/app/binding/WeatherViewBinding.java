/*
 * Gives typed references to every view of the weather screen layout, so calling code can fill them
 * in without its own id lookups. inflate builds that layout, optionally adds it to a parent, and
 * passes the new root to bind; bind can also be called directly on a view inflated elsewhere. bind
 * resolves each required child by id in the order written, casts it to its declared widget type
 * and wraps the bannerAd child in a BannerSmallLayout binding. Only when all lookups succeed does
 * it call the private constructor; the first absent child instead causes an exception naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.satellitemap.R;
import com.dalronor.satellitemap.utilsPack.STVTextViewBold;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: all view references are final and assigned once in the constructor, which
 * only bind calls.
 */
public final class WeatherViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding object rather than a view; bind creates it from the child found under
   * R.id.bannerAd.
   */
  @NonNull
  public final BannerSmallLayout bannerAd;

  @NonNull
  public final ConstraintLayout bannerID;

  @NonNull
  public final CardView cardPremiumNav;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final TextView dateWeather;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView degreeTx;

  /**
   * Declared as EditText, so bind requires the child under R.id.etCurrentLocationTx to be an
   * EditText or a subclass of it.
   */
  @NonNull
  public final EditText etCurrentLocationTx;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView nextForecastTx1;

  @NonNull
  public final TextView rain;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView simpleDate;

  /**
   * Typed as STVTextViewBold, so the matching child must be that class or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final STVTextViewBold temperatureWeather;

  /**
   * bind only locates this RecyclerView; nothing in this class sets an adapter or a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView todayDaysRecycler;

  /**
   * Located the same way as todayDaysRecycler and likewise left without an adapter or layout
   * manager here.
   */
  @NonNull
  public final RecyclerView todayRecycler;

  @NonNull
  public final TextView todayTx1;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView typeWeather;

  @NonNull
  public final TextView unitWeather;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final CardView weatherMainCard;

  @NonNull
  public final TextView wind;

  /**
   * Private so that construction always goes through bind, which guarantees every argument was
   * found non-null.
   */
  private WeatherViewBinding(@NonNull ConstraintLayout rootView, @NonNull View addView,
      @NonNull TextView address, @NonNull ImageView back, @NonNull BannerSmallLayout bannerAd,
      @NonNull ConstraintLayout bannerID, @NonNull CardView cardPremiumNav,
      @NonNull ImageView crossIcon, @NonNull TextView dateWeather, @NonNull TextView dec,
      @NonNull TextView degreeTx, @NonNull EditText etCurrentLocationTx,
      @NonNull TextView humidity, @NonNull TextView nextForecastTx1, @NonNull TextView rain,
      @NonNull CardView searchCard, @NonNull ImageView searchIcon, @NonNull TextView simpleDate,
      @NonNull STVTextViewBold temperatureWeather, @NonNull RecyclerView todayDaysRecycler,
      @NonNull RecyclerView todayRecycler, @NonNull TextView todayTx1,
      @NonNull ConstraintLayout topBar, @NonNull TextView topText,
      @NonNull TextView typeWeather, @NonNull TextView unitWeather,
      @NonNull ImageView weatherImage, @NonNull CardView weatherMainCard,
      @NonNull TextView wind) {
    this.rootView = rootView;
    this.addView = addView;
    this.address = address;
    this.back = back;
    this.bannerAd = bannerAd;
    this.bannerID = bannerID;
    this.cardPremiumNav = cardPremiumNav;
    this.crossIcon = crossIcon;
    this.dateWeather = dateWeather;
    this.dec = dec;
    this.degreeTx = degreeTx;
    this.etCurrentLocationTx = etCurrentLocationTx;
    this.humidity = humidity;
    this.nextForecastTx1 = nextForecastTx1;
    this.rain = rain;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.simpleDate = simpleDate;
    this.temperatureWeather = temperatureWeather;
    this.todayDaysRecycler = todayDaysRecycler;
    this.todayRecycler = todayRecycler;
    this.todayTx1 = todayTx1;
    this.topBar = topBar;
    this.topText = topText;
    this.typeWeather = typeWeather;
    this.unitWeather = unitWeather;
    this.weatherImage = weatherImage;
    this.weatherMainCard = weatherMainCard;
    this.wind = wind;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was passed to bind as rootView, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent,
    // not the layout's own root, which bind needs; parent is still passed so that layout params
    // can be derived from it.
    View root = inflater.inflate(R.layout.activity_weather_view_gps, parent, false);
    // Attaching is done by hand only after inflation, and requires parent to be non-null whenever
    // attachToParent is true; otherwise this step throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // All lookups share this labeled block as one exit: a null result breaks out to the throw
    // after it, and id still holds the value set just before the failed lookup. Lookup order
    // decides which id is reported: with both dec and wind absent, only dec is named, since it is
    // checked first.
    missingId: {
      id = R.id.addView;
      View addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      // Fetched as a plain View because the field stores a BannerSmallLayout binding built from
      // it, not the view itself.
      View bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }
      // The nested binding is created only after bannerAd has been confirmed non-null.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.id.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerID == null) {
        break missingId;
      }

      id = R.id.cardPremiumNav;
      CardView cardPremiumNav = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPremiumNav == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.dateWeather;
      TextView dateWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateWeather == null) {
        break missingId;
      }

      id = R.id.dec;
      TextView dec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.degreeTx;
      TextView degreeTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (degreeTx == null) {
        break missingId;
      }

      id = R.id.etCurrentLocationTx;
      // If a view with this id exists but is not an EditText, this cast throws ClassCastException
      // instead of reaching the missing-view path.
      EditText etCurrentLocationTx = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCurrentLocationTx == null) {
        break missingId;
      }

      id = R.id.humidity;
      TextView humidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.nextForecastTx1;
      TextView nextForecastTx1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextForecastTx1 == null) {
        break missingId;
      }

      id = R.id.rain;
      TextView rain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.simpleDate;
      TextView simpleDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleDate == null) {
        break missingId;
      }

      id = R.id.temperatureWeather;
      // The same cast rule holds for the custom STVTextViewBold type: a plain TextView under this
      // id fails here.
      STVTextViewBold temperatureWeather = (STVTextViewBold) ViewBindings.findChildViewById(rootView, id);
      if (temperatureWeather == null) {
        break missingId;
      }

      id = R.id.todayDaysRecycler;
      RecyclerView todayDaysRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (todayDaysRecycler == null) {
        break missingId;
      }

      id = R.id.todayRecycler;
      RecyclerView todayRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (todayRecycler == null) {
        break missingId;
      }

      id = R.id.todayTx1;
      TextView todayTx1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (todayTx1 == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.typeWeather;
      TextView typeWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeWeather == null) {
        break missingId;
      }

      id = R.id.unitWeather;
      TextView unitWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitWeather == null) {
        break missingId;
      }

      id = R.id.weatherImage;
      ImageView weatherImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherMainCard;
      CardView weatherMainCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (weatherMainCard == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // The cast of rootView requires the layout's top view to be a ConstraintLayout; any other
      // root fails here even after every child lookup has succeeded.
      return new WeatherViewBinding((ConstraintLayout) rootView, addView, address, back,
          binding_bannerAd, bannerID, cardPremiumNav, crossIcon, dateWeather, dec, degreeTx,
          etCurrentLocationTx, humidity, nextForecastTx1, rain, searchCard, searchIcon, simpleDate,
          temperatureWeather, todayDaysRecycler, todayRecycler, todayTx1, topBar, topText,
          typeWeather, unitWeather, weatherImage, weatherMainCard, wind);
    }
    // getResourceName resolves the id to its full name (package:type/entry) for the message; if
    // the resources cannot resolve it, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name, so a
    // half-filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
