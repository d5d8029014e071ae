package app.di3

/** What the day-drawing view model draws from; nothing in the app calls into it. */
interface DayDrawingInfo
