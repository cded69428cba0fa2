package info.androidhive.recyclerview;

/** RegisterUser declares a list of these and never fills it. */
public class Movie {
}
