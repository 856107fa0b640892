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

import c3.a_2;

/**
 * Holds the views of R.layout.activity_weather_view_gps. Instances come only from bind, which
 * either finds every required view or throws, so each public field is non-null for as long as the
 * binding exists.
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

  @NonNull
  public final STVTextViewBold temperatureWeather;

  @NonNull
  public final RecyclerView todayDaysRecycler;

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
   * There are twenty-nine parameters, and many share a type: most are TextViews, with several
   * ImageViews and CardViews. Arguments swapped in the call inside bind would still compile and
   * bind the wrong views, so add or move a view here, in its field, in its lookup and in that call
   * together.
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
    return rootView;
  }

  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // requires. parent is still passed so that its layout params are generated, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_weather_view_gps, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block to the throw after it, and only a complete
    // set reaches the return. Lookups run in field order and stop at the first missing view, so
    // later missing views go unreported until that one is present.
    missingId: {
      id = R.ResourceIds.addView;
      View addView = a_2.a(id, rootView);
      if (addView == null) {
        break missingId;
      }

      id = R.ResourceIds.address;
      // A cast of null yields null, so the check below still catches a missing view. A view of the
      // wrong type throws ClassCastException at the cast instead.
      TextView address = (TextView) a_2.a(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.ResourceIds.back;
      ImageView back = (ImageView) a_2.a(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.ResourceIds.bannerAd;
      View bannerAd = a_2.a(id, rootView);
      if (bannerAd == null) {
        break missingId;
      }
      // The included layout is bound only after its view is known to exist. Only that binding is
      // stored, not the raw view.
      BannerSmallLayout binding_bannerAd = BannerSmallLayout.bind(bannerAd);

      id = R.ResourceIds.bannerID;
      ConstraintLayout bannerID = (ConstraintLayout) a_2.a(id, rootView);
      if (bannerID == null) {
        break missingId;
      }

      id = R.ResourceIds.cardPremiumNav;
      CardView cardPremiumNav = (CardView) a_2.a(id, rootView);
      if (cardPremiumNav == null) {
        break missingId;
      }

      id = R.ResourceIds.crossIcon;
      ImageView crossIcon = (ImageView) a_2.a(id, rootView);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.dateWeather;
      TextView dateWeather = (TextView) a_2.a(id, rootView);
      if (dateWeather == null) {
        break missingId;
      }

      id = R.ResourceIds.dec;
      TextView dec = (TextView) a_2.a(id, rootView);
      if (dec == null) {
        break missingId;
      }

      id = R.ResourceIds.degreeTx;
      TextView degreeTx = (TextView) a_2.a(id, rootView);
      if (degreeTx == null) {
        break missingId;
      }

      id = R.ResourceIds.etCurrentLocationTx;
      // This view must be an EditText or a subclass of it, not just any TextView.
      EditText etCurrentLocationTx = (EditText) a_2.a(id, rootView);
      if (etCurrentLocationTx == null) {
        break missingId;
      }

      id = R.ResourceIds.humidity;
      TextView humidity = (TextView) a_2.a(id, rootView);
      if (humidity == null) {
        break missingId;
      }

      id = R.ResourceIds.nextForecastTx1;
      TextView nextForecastTx1 = (TextView) a_2.a(id, rootView);
      if (nextForecastTx1 == null) {
        break missingId;
      }

      id = R.ResourceIds.rain;
      TextView rain = (TextView) a_2.a(id, rootView);
      if (rain == null) {
        break missingId;
      }

      id = R.ResourceIds.searchCard;
      CardView searchCard = (CardView) a_2.a(id, rootView);
      if (searchCard == null) {
        break missingId;
      }

      id = R.ResourceIds.searchIcon;
      ImageView searchIcon = (ImageView) a_2.a(id, rootView);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.ResourceIds.simpleDate;
      TextView simpleDate = (TextView) a_2.a(id, rootView);
      if (simpleDate == null) {
        break missingId;
      }

      id = R.ResourceIds.temperatureWeather;
      // This view must be an STVTextViewBold or a subclass of it, or the cast throws.
      STVTextViewBold temperatureWeather = (STVTextViewBold) a_2.a(id, rootView);
      if (temperatureWeather == null) {
        break missingId;
      }

      id = R.ResourceIds.todayDaysRecycler;
      RecyclerView todayDaysRecycler = (RecyclerView) a_2.a(id, rootView);
      if (todayDaysRecycler == null) {
        break missingId;
      }

      id = R.ResourceIds.todayRecycler;
      RecyclerView todayRecycler = (RecyclerView) a_2.a(id, rootView);
      if (todayRecycler == null) {
        break missingId;
      }

      id = R.ResourceIds.todayTx1;
      TextView todayTx1 = (TextView) a_2.a(id, rootView);
      if (todayTx1 == null) {
        break missingId;
      }

      id = R.ResourceIds.topBar;
      ConstraintLayout topBar = (ConstraintLayout) a_2.a(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.ResourceIds.topText;
      TextView topText = (TextView) a_2.a(id, rootView);
      if (topText == null) {
        break missingId;
      }

      id = R.ResourceIds.typeWeather;
      TextView typeWeather = (TextView) a_2.a(id, rootView);
      if (typeWeather == null) {
        break missingId;
      }

      id = R.ResourceIds.unitWeather;
      TextView unitWeather = (TextView) a_2.a(id, rootView);
      if (unitWeather == null) {
        break missingId;
      }

      id = R.ResourceIds.weatherImage;
      ImageView weatherImage = (ImageView) a_2.a(id, rootView);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.ResourceIds.weatherMainCard;
      CardView weatherMainCard = (CardView) a_2.a(id, rootView);
      if (weatherMainCard == null) {
        break missingId;
      }

      id = R.ResourceIds.wind;
      TextView wind = (TextView) a_2.a(id, rootView);
      if (wind == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. This cast runs only after all lookups have
      // succeeded, so a wrong root type surfaces here rather than as a missing view.
      return new WeatherViewBinding((ConstraintLayout) rootView, addView, address, back,
          binding_bannerAd, bannerID, cardPremiumNav, crossIcon, dateWeather, dec, degreeTx,
          etCurrentLocationTx, humidity, nextForecastTx1, rain, searchCard, searchIcon, simpleDate,
          temperatureWeather, todayDaysRecycler, todayRecycler, todayTx1, topBar, topText,
          typeWeather, unitWeather, weatherImage, weatherMainCard, wind);
    }
    // id still holds the value assigned just before the failing lookup. For example, if rain is
    // null, rain is named. getResourceName throws Resources.NotFoundException if that id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
